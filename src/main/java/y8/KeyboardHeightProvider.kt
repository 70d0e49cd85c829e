package y8

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells the comment input how tall the soft keyboard is: the part of the window it covers below
 * the root view's visible frame, measured on every layout pass; a height back to 0 is a close.
 */
class KeyboardHeightProvider(context: Context, private val rootView: View) {
    interface KeyboardListener {
        fun onHeightChanged(height: Int)
        fun onClosed()
    }

    private var listener: KeyboardListener? = null
    private var lastHeight = 0
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val height = (rootView.rootView.height - frame.bottom).coerceAtLeast(0)
        if (height == lastHeight) return@OnGlobalLayoutListener
        lastHeight = height
        if (height > 0) listener?.onHeightChanged(height) else listener?.onClosed()
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setKeyboardListener(listener: KeyboardListener?) {
        this.listener = listener
    }

    fun dismiss() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }
}
