/*
 * Resolves colors, dimensions, strings and drawables by resource id, through a given context or
 * the application context from AppContextHolder. Several members are aliases that forward to a
 * single implementation. A null context is handled differently by lookup type: color and
 * context-drawable lookups throw through !!, while dimension and string lookups return 0 or an
 * empty string.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.AppContextHolder

object ResourceUtils {
    @JvmStatic
    fun getAppColor(id: Int): Int {
        return getColor(AppContextHolder.getContext(), id)
    }

    @JvmStatic
    fun getColor(context: Context?, id: Int): Int {
        return ContextCompat.getColor(context!!, id)
    }

    fun getColor(id: Int): Int = getAppColor(id)

    fun getColor2(context: Context?, id: Int): Int = getColor(context, id)

    @JvmStatic
    fun getDimensionSize(context: Context?, id: Int): Int {
        return context?.resources?.getDimensionPixelSize(id) ?: 0
    }

    fun getDimensionPixelSize(context: Context?, id: Int): Int = getDimensionSize(context, id)

    fun getDimen(context: Context?, id: Int): Int = getDimensionSize(context, id)

    fun getDimenPx(context: Context?, id: Int): Int = getDimensionSize(context, id)

    /**
     * The unrounded size in pixels, for radii; 0 with a null context.
     */
    fun getDimension(context: Context?, id: Int): Float {
        return context?.resources?.getDimension(id) ?: 0f
    }

    fun getString(context: Context?, id: Int): String = context?.getString(id) ?: ""

    @JvmStatic
    fun joinStrings(c: Context?, vararg ids: Int): String {
        val result = StringBuilder()
        for (id in ids) {
            // Each id is resolved in order and appended with no separator; with a null context
            // every part is empty, so the result is empty.
            result.append(c?.getString(id) ?: "")
        }
        return result.toString()
    }

    @JvmStatic
    fun getFormattedString(context: Context?, id: Int, vararg args: String): String {
        // Each arg fills the resource's format placeholders in order.
        return context?.getString(id, *args) ?: ""
    }

    fun getDrawable(id: Int): Drawable? {
        val d: Drawable? = ContextCompat.getDrawable(AppContextHolder.getContext(), id)
        if (d == null) return null
        val width: Int = d.getMinimumWidth()
        val height: Int = d.getMinimumHeight()
        // Bounds are set to the minimum size, so the drawable has a size even if the caller draws
        // it without calling setBounds.
        d.setBounds(0, 0, width, height)
        return d
    }

    fun getDrawable(context: Context?, id: Int): Drawable? {
        val d: Drawable? = ContextCompat.getDrawable(context!!, id)
        if (d == null) return null
        val width: Int = d.getMinimumWidth()
        val height: Int = d.getMinimumHeight()
        d.setBounds(0, 0, width, height)
        return d
    }

    fun getFormattedInt(context: Context?, id: Int, arg1: Int): String {
        return context?.getString(id, arg1) ?: ""
    }

    fun wrapString(context: Context?, id: Int, arg1: Int): String = getFormattedInt(context, id, arg1)

    fun getFormattedInts(context: Context, id: Int, arg1: Int, arg2: Int, arg3: Int): String {
        // Takes a non-null context, unlike the helpers above, so it has no empty-string fallback.
        return context.getString(id, arg1, arg2, arg3)
    }

    fun getColorStateList(context: Context?, id: Int): ColorStateList {
        val color = getColor(context, id)
        // Yields the same single color for every state.
        return ColorStateList.valueOf(color)
    }
}
