/*
 * Stacks the three drawables from RatingAttributes into a LayerDrawable, tags them with the
 * platform background, secondaryProgress and progress ids, then applies the star count and tint
 * lists. The progress layer is a ClipDrawable around a TileDrawable, so lookups unwrap it, while
 * the other two layers are TileDrawables directly.
 */
package widget.rating

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable

internal class RatingLayerDrawable(val rattingAttr: RatingAttributes) : LayerDrawable(
    rattingAttr.createLayers()
) {
    init {
        // 设置层级ID
        setId(0, android.R.id.background)
        setId(1, android.R.id.secondaryProgress)
        setId(2, android.R.id.progress)
       
        // 应用属性
        applyAttributes(rattingAttr)
    }
    
    /**
     * Any id other than the three tagged ones throws RuntimeException, and a layer of a different
     * drawable type makes the cast throw.
     */
    fun getStarLayer(layerId: Int): TileDrawable? {
        return when (layerId) {
            android.R.id.background -> findDrawableByLayerId(layerId) as TileDrawable
            android.R.id.progress -> {
                (findDrawableByLayerId(layerId) as ClipDrawable).drawable as TileDrawable?
            }
            android.R.id.secondaryProgress -> {
                // Reads the installed layer
                findDrawableByLayerId(layerId) as TileDrawable
            }
            else -> throw RuntimeException()
        }
    }

    fun getStarRatio(): Float {
        getStarLayer(android.R.id.progress)?.let {
            // Width over height of the fill star image; for example, a 48 by 24 image gives 2.0.
            return (it.baseDrawable?.intrinsicWidth ?: 0).toFloat() / (it.baseDrawable?.intrinsicHeight ?: 0)
        }
        return 0f
    }
    
    fun applyAttributes(attrs: RatingAttributes) {
        val backgroundLayer = getStarLayer(android.R.id.background)
        val secondaryLayer = getStarLayer(android.R.id.secondaryProgress)
        val progressLayer = getStarLayer(android.R.id.progress)
        
        backgroundLayer?.setTileCount(attrs.starCount)
        secondaryLayer?.setTileCount(attrs.starCount)
        progressLayer?.setTileCount(attrs.starCount)
        
        backgroundLayer?.setTintList(attrs.bgColor)
        secondaryLayer?.setTintList(attrs.secondaryStarColor)
        progressLayer?.setTintList(attrs.starColor)
    }

    fun setTileCount(tileCount: Int) {
        getStarLayer(android.R.id.background)?.setTileCount(tileCount)
        getStarLayer(android.R.id.secondaryProgress)?.setTileCount(tileCount)
        getStarLayer(android.R.id.progress)?.setTileCount(tileCount)
    }
}
