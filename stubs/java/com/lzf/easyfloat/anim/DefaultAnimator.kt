// Stand-in for EasyFloat (com.lzf.easyfloat): the default animator, fading the window in and out.
package com.lzf.easyfloat.anim

import android.view.View
import com.lzf.easyfloat.interfaces.OnFloatAnimator

open class DefaultAnimator : OnFloatAnimator {
    override fun enterAnim(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300).start()
    }

    override fun exitAnim(view: View, end: () -> Unit) {
        view.animate().alpha(0f).setDuration(300).withEndAction(end).start()
    }
}
