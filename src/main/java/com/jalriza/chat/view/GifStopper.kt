/*
 * Stateless function object that stops animation only if the view currently shows a GifDrawable,
 * leaving other drawables or none untouched.
 */
package com.jalriza.chat.view

import android.graphics.drawable.Drawable
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 停止 GifImageView 当前的 GIF 播放.
 */
object GifStopper : (String, GifImageView) -> Unit {

    fun stopGif(url: String, ivGif: GifImageView) {
        val drawable: Drawable? = ivGif.drawable
        if (drawable is GifDrawable) {
            drawable.stop()
        }
    }

    /**
     * Lets the object be passed wherever a (String, GifImageView) callback is expected.
     */
    override fun invoke(url: String, ivGif: GifImageView) {
        stopGif(url, ivGif)
    }
}
