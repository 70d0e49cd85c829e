// Stand-in for EasyFloat (com.lzf.easyfloat): the callbacks of a float window — the one told of its
// layout view once shown, the DSL of registerCallback, and the enter/exit animator.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}

class FloatCallbacks {
    class Builder
}

interface OnFloatAnimator {
    fun enterAnim(view: View)

    /** Runs the exit animation, then end. */
    fun exitAnim(view: View, end: () -> Unit)
}
