/*
 * Builds the three star drawables that a rating layer stack needs: a tinted background, an
 * untinted half-star layer and a horizontally clipped fill layer. Each star image is wrapped in a
 * TileDrawable and mutated, and its tint comes from a theme colour attribute unless tinting is
 * disabled.
 */
package widget.rating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import app.util.ResourceUtils
import com.jalriza.store.R

internal class RatingAttributes(
    val mContext: Context,
    var starCount: Int,
    var backgroundStarRes: Int,
    var fillStarRes: Int,
    var bgColor: ColorStateList,
    var secondaryStarColor: ColorStateList,
    var starColor: ColorStateList,
    var attrTintDisabled: Boolean
) {
    fun createClippedDrawable(resId: Int, attr: Int, tintDisabled: Boolean): Drawable {
        // The ClipDrawable's level, from 0 to 10000, sets how much of the tiled fill shows from
        // the left edge, so a level of 5000 shows the left half.
        return ClipDrawable(createTintedDrawable(resId, attr, tintDisabled), Gravity.LEFT, ClipDrawable.HORIZONTAL)
    }

    fun createTintedDrawable(resId: Int, attr: Int, tintDisabled: Boolean): Drawable {
        // -1 means "leave the drawable untinted"
        val tint = if (tintDisabled.not()) resolveColorAttr(attr) else -1
        return createStarDrawable(resId, tint)
    }

    fun createStarDrawable(resId: Int, tint: Int): Drawable {
        // Mutating gives this drawable its own state, so setTint does not change other users of
        // the same resource; the !! throws if the resource lookup returns null.
        return TileDrawable(ResourceUtils.getDrawable(mContext, resId)!!)
            .mutate().apply {
                if (tint != -1) {
                    setTint(tint)
                }
            }
    }

    fun resolveColorAttr(attr: Int): Int {
        val typedArray = mContext.obtainStyledAttributes(intArrayOf(attr))
        return try {
            // Only one attribute is requested, so it sits at index 0, and a missing value yields
            // 0; the finally block recycles the array even if getColor throws.
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun createLayers(): Array<Drawable> {
        val background = createTintedDrawable(
            backgroundStarRes,
            android.R.attr.colorControlHighlight,
            attrTintDisabled
        )

        val halfStarDrawable = TileDrawable(ResourceUtils.getDrawable(mContext, R.drawable.ic_rating_star_half)!!)
        val progress = createClippedDrawable(
            fillStarRes,
            android.R.attr.colorControlActivated,
            attrTintDisabled
        )

        return arrayOf(background, halfStarDrawable, progress)
    }
}
