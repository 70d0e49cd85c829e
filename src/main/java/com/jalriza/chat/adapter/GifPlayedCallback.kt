/*
 * Callback for when a one-loop GIF finishes. It fades the overlay image from opaque to clear over
 * 200 ms and brings the text to full opacity. It then sets the chat's played flag, saves the chat
 * and unregisters itself from the drawable.
 */
package com.jalriza.chat.adapter

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import java.util.Locale

class GifPlayedCallback(
    private val chat: MergerChat,
    private val adapter: ChatAdapter,
    private val gifDrawable: GifDrawable,
    private val textView: View,
    private val imageView: View
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        val animatorSet = AnimatorSet()
        // Runs from 1 to 0, and each frame's value is applied in updateAlpha.
        val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f)
        fadeOutAnimator.duration = 200
        fadeOutAnimator.addUpdateListener { animation ->
            updateAlpha(textView, imageView, animation)
        }
        animatorSet.play(fadeOutAnimator)
        animatorSet.duration = 200
        animatorSet.addListener(
            FadeOutAnimatorListener(
                imageView,
                textView
            )
        )
        animatorSet.start()
        // The flag is set and saved as soon as the fade starts, not when it ends.
        chat.isGifPlayed = 1
        ChatDBManager.get().insertMergerChat(chat, adapter.isSingleChat)
        // Unregistering stops this callback from firing again for the same drawable.
        gifDrawable.unregisterAnimationCallback(this)
    }

    private fun updateAlpha(textView: View, imageView: View, animation: ValueAnimator) {
        // The image alpha is this value rounded to two decimals; for example, 0.6789 gives 0.68.
        val value = animation.animatedValue as Float
        // Once the value drops to 0.7 or below, the text is kept at full opacity; at 0.65, for
        // example, the text is 1 and the image is 0.65.
        if (value <= 0.7f) {
            (textView as TextView).alpha = 1f
        }
        // Locale-independent so the formatted value always parses back
        (imageView as ImageView).alpha =
            String.format(Locale.US, "%.2f", value).toFloat()
    }
}
