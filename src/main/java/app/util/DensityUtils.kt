package app.util

import android.content.Context

/**
 * dp to pixels, rounded to the nearest pixel.
 */
object DensityUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    fun dipToPx(context: Context, dp: Int): Int = dpToPx(context, dp)
}
