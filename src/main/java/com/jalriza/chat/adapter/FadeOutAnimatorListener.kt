/*
 * Animator listener that, when a fade-out ends, hides the image view and puts the text view back
 * to full opacity; the other callbacks do nothing.
 */
package com.jalriza.chat.adapter

import android.animation.Animator
import android.view.View
import android.widget.TextView

class FadeOutAnimatorListener(
    private val imageView: View?,
    private val textView: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // imageView must be non-null by the time the animation ends, or this line throws.
        imageView!!.visibility = View.GONE
        (textView as TextView).alpha = 1f // Restore alpha after the animation ends
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
