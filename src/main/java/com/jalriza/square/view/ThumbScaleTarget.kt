/*
 * Glide target that turns a loaded bitmap into its width-to-height ratio and passes it to a
 * callback; when the load is cleared, the callback receives 1.0 instead.
 */
package com.jalriza.square.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.DebugLog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.math.BigDecimal
import java.math.RoundingMode

class ThumbScaleTarget(private val callback: (Double) -> Unit) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val width = resource.width
            val height = resource.height
            // The ratio is rounded half-up to two decimals, e.g. a 1080x1920 bitmap gives 0.5625,
            // which becomes 0.56.
            val aspectRatio = BigDecimal(width.toDouble() / (height * 1.0)).setScale(2, RoundingMode.HALF_UP).toDouble()
            DebugLog.debug("列表未保存视频宽高,重新获取 : width $width  height $height  scale $aspectRatio")
            callback(aspectRatio)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        callback(1.0)
    }


}
