package app.util

import android.content.Context
import android.util.DisplayMetrics

/**
 * Screen and system bar sizes, in pixels.
 */
object ScreenUtil {

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    fun displayMetrics(context: Context): DisplayMetrics = getDisplayMetrics(context)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = getDisplayMetrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = getDisplayMetrics(context).heightPixels

    /**
     * The system's status_bar_height dimension; 0 where the system has none.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = systemDimension(context, "status_bar_height")

    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimension(context, "navigation_bar_height")

    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
