package keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * An invisible full-height popup over the anchor's window that resizes with the soft keyboard:
 * the height it loses is the keyboard's, reported to the listener.
 */
class KeyboardStatePopupWindow(context: Context, private val anchor: View) : PopupWindow(context),
    ViewTreeObserver.OnGlobalLayoutListener {

    interface Listener {
        fun onKeyboardHeight(height: Int)
        fun onKeyboardHidden()
    }

    private var listener: Listener? = null
    private var maxHeight = 0
    private var shown = false

    init {
        contentView = View(context)
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        anchor.post { if (anchor.windowToken != null) showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0) }
    }

    fun setKeyboardListener(listener: Listener) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        contentView.getWindowVisibleDisplayFrame(frame)
        maxHeight = maxOf(maxHeight, frame.bottom)
        val keyboard = maxHeight - frame.bottom
        if (keyboard > maxHeight / 5) {
            shown = true
            listener?.onKeyboardHeight(keyboard)
        } else if (shown) {
            shown = false
            listener?.onKeyboardHidden()
        }
    }

    override fun dismiss() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.dismiss()
    }
}
