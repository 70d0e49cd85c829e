/*
 * Glide request listener for a GIF. When the drawable is ready, it limits playback to one loop and
 * registers a GifPlayedCallback, which later fades the overlay and marks the chat as played. Load
 * failures are printed and then reported to Glide as handled.
 */
package com.jalriza.chat.adapter

import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalriza.chat.db.entity.MergerChat

class GifLoadRequestListener(
    private val chat: MergerChat,
    private val adapter: ChatAdapter,
    private val textView: View,
    private val imageView: View
) : RequestListener<GifDrawable> {
    private fun handleGifReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<*>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // With a single loop, the animation-end callback fires after one play, and that starts the
        // fade-out in GifPlayedCallback.
        resource?.setLoopCount(1)
        resource?.registerAnimationCallback(
            GifPlayedCallback(
                chat,
                adapter,
                resource,
                textView,
                imageView
            )
        )
        // Returning false lets Glide go on to set the drawable on the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        // Returning true tells Glide the failure is handled, so the target's own failure callback
        // is skipped.
        return true
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return handleGifReady(
            resource,
            model,
            target,
            dataSource,
            isFirstResource
        )
    }
}
