/*
 * Glide target that reads an emoji bitmap's size and fits the GIF view inside a 300-pixel box,
 * keeping the bitmap's aspect ratio. It then loads the emoji URL again, with a PNG format query,
 * into that same view at a capped size. About 50 ms later it notifies the adapter listener through
 * onClose.
 */
package com.jalriza.chat.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DebugLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalriza.chat.db.entity.MergerChat
import pl.droidsonroids.gif.GifImageView

class EmojiSizeTarget(
    private val view: View,
    private val adapter: ChatAdapter,
    private val chat: MergerChat
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        DebugLog.debug("宽高  ${resource.width}  ${resource.height}")
        val size: Int
        val width: Int
        val height: Int
        // The load size is the larger side when both sides are under 300 and 300 otherwise; for
        // example, 120x80 gives 120 and 400x200 gives 300.
        size = if (resource.width < 300 && resource.height < 300) {
            resource.width.coerceAtLeast(resource.height)
        } else {
            300 // 设置所需表情大小
        }
        // The longer side becomes 300 and the other side scales with integer division; for
        // example, 400x200 gives 300x150 and 80x120 gives 200x300. Square images take the else
        // branch and get 300x300.
        if (resource.width > resource.height) {
            width = 300
            height = 300 * resource.height / resource.width
        } else {
            width = 300 * resource.width / resource.height
            height = 300
        }
        (view as GifImageView).layoutParams =
            (view.getLayoutParams() as ConstraintLayout.LayoutParams).also {
                it.width = width
                it.height = height
            }
        Glide.with(adapter.context)
            .b()
            .load(chat.emoji + "?x-oss-process=image/format,png")
            .override(size)
            .into(view)
        // The listener is called 50 ms later through the view's handler, not when the second load
        // finishes.
        view.postDelayed({
            notifyImageReady(adapter)
        }, 50)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    private fun notifyImageReady(adapter: ChatAdapter) {
        adapter.listener?.onClose()
    }

}
