// Stand-in for EasyFloat (com.lzf.easyfloat): float windows kept by tag. show() adds the layout view to
// the context's WindowManager — as an application overlay for ShowPattern.ALL_TIME, as a window of the
// activity otherwise — at the gravity, offsets and borders given; dismiss(tag) removes it. Dragging is
// not offered (the tree turns it off), so the side pattern is kept and unused.
package com.lzf.easyfloat

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat {
    companion object {
        private const val DEFAULT_TAG = "default"
        private val windows = HashMap<String, Pair<View, Builder>>()

        @JvmStatic
        fun with(activity: Context) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val (view, builder) = windows.remove(tag ?: DEFAULT_TAG) ?: return
            val remove = { if (view.parent != null) builder.windowManager.removeViewImmediate(view) }
            val animator = builder.animator
            if (force || animator == null) remove() else animator.exitAnim(view, remove)
        }
    }

    class Builder(private val context: Context) {
        internal val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        internal var animator: OnFloatAnimator? = null
        private var tag: String? = null
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var sidePattern = SidePattern.DEFAULT
        private var left = 0
        private var top = 0
        private var right = 0
        private var bottom = 0
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var dragEnable = true
        private var widthMatch = false
        private var heightMatch = false
        private var layoutView: View? = null
        private var invokeView: OnInvokeView? = null

        fun setTag(floatTag: String?) = apply { tag = floatTag }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        /** Distances kept from the screen's edges, in px. */
        fun setBorder(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) = apply {
            this.left = left; this.top = top; this.right = right; this.bottom = bottom
        }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY
        }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch; this.heightMatch = heightMatch
        }

        fun setAnimator(floatAnimator: OnFloatAnimator?) = apply { animator = floatAnimator }

        fun setLayout(layoutView: View, invokeView: OnInvokeView? = null) = apply {
            this.layoutView = layoutView; this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { FloatCallbacks.Builder().builder() }

        fun show() {
            val view = layoutView ?: return
            val key = tag ?: DEFAULT_TAG
            dismiss(key, true)
            val metrics = context.resources.displayMetrics
            val atEnd = Gravity.getAbsoluteGravity(gravity, view.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT
            val params = WindowManager.LayoutParams().also {
                it.type = if (showPattern == ShowPattern.ALL_TIME) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else WindowManager.LayoutParams.TYPE_APPLICATION
                it.format = PixelFormat.RGBA_8888
                it.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                it.gravity = gravity
                it.x = offsetX + if (atEnd) right else left
                it.y = offsetY + top
                it.width = if (widthMatch) metrics.widthPixels - left - right else WindowManager.LayoutParams.WRAP_CONTENT
                it.height = if (heightMatch) metrics.heightPixels - top - bottom else WindowManager.LayoutParams.WRAP_CONTENT
            }
            windowManager.addView(view, params)
            windows[key] = view to this
            invokeView?.invoke(view)
            animator?.enterAnim(view)
        }
    }
}
