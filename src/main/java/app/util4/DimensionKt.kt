/*
 * Reads a dimension resource as whole pixels, returned as a Float, from a Context or Fragment.
 */
package app.util4

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.contextDimension(resId: Int): Float {
    return resources.getDimensionPixelSize(resId).toFloat()
}

fun Fragment.fragmentDimension(resId: Int): Float {
    return requireContext().contextDimension(resId)
}
