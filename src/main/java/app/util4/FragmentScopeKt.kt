/*
 * Runs a plain, non-suspending block in a coroutine on the fragment's lifecycleScope, using the
 * given coroutine context.
 */
package app.util4

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun Fragment.launchInFragmentScope(context: CoroutineContext, block: () -> Unit) {
    lifecycleScope.launch(context) {
        block.invoke()
    }
}
