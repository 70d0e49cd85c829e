package reflect

import androidx.lifecycle.ViewModel

/**
 * The view model class that an activity or fragment names as its type argument.
 */
object ViewModelClassProvider {
    fun <VM : ViewModel> provide(owner: Any): Class<VM> = TypeArguments.find(owner, ViewModel::class.java)
}
