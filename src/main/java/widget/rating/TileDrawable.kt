/*
 * Draws one base drawable several times in a row, scaled so that its intrinsic height fills the
 * bounds height, with alpha and colour filter taken from TintableDrawable before each pass.
 * setTileCount stores the count and asks for a redraw, and mutate swaps in a mutated base drawable
 * while returning this same instance.
 */
package widget.rating

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Log

internal class TileDrawable(drawable: Drawable) : TintableDrawable() {

    var baseDrawable: Drawable = drawable
        private set

    private var tileCount = -1

    override fun drawContent(canvas: Canvas?, width: Int, height: Int) {
        try {
            baseDrawable.alpha = baseAlpha
            baseDrawable.colorFilter = resolveColorFilter

            val itemHeight = baseDrawable.intrinsicHeight
            // Example: bounds of 200x40 with a 20-pixel-high image give a ratio of 2, so tiles are
            // laid out in a 100-unit-wide space at the image's own size.
            val ratio = height.toFloat() / itemHeight

            canvas?.scale(ratio, ratio)
            val containerWidth = width / ratio

            // A negative tile count repeats the drawable across the width,
            // otherwise exactly tileCount copies are centred in equal slots
            if (tileCount < 0) {
                var offset = 0
                val itemWidth = baseDrawable.intrinsicWidth

                while (offset < containerWidth) {
                    baseDrawable.setBounds(offset, 0, offset + itemWidth, itemHeight)
                    canvas?.let { baseDrawable.draw(it) }
                    offset += itemWidth
                }
            } else {
                val itemWidth = containerWidth / tileCount
                for (i in 0 until tileCount) {
                    val drawableWidth = baseDrawable.intrinsicWidth
                    // Centre of slot i; with a containerWidth of 100 and 5 tiles, slots are 20
                    // wide and centres fall at 10, 30, 50, 70 and 90. A tileCount of 0 draws
                    // nothing.
                    val offset = (i + 0.5f) * itemWidth
                    baseDrawable.setBounds(
                        Math.round(offset - drawableWidth.toFloat() / 2),
                        0,
                        Math.round(offset + drawableWidth.toFloat() / 2),
                        itemHeight
                    )
                    canvas?.let { baseDrawable.draw(it) }
                }
            }
        } catch (e: Exception) {
            Log.e("TileDrawable", "Failed to draw tiles", e)
        }
    }

    fun setTileCount(tileCount: Int) {
        this.tileCount = tileCount
        invalidateSelf()
    }

    override fun mutate(): Drawable {
        baseDrawable = baseDrawable.mutate()
        return this
    }
}
