/*
 * Detects the soft keyboard with an invisible, zero-width, full-height popup whose window resizes
 * when an input method appears. On each global layout it checks the popup's visible display frame.
 * The largest bottom seen so far counts as the keyboard-free bottom, and the gap to the current
 * bottom is the keyboard height. The listener fires only when the state changes from hidden to
 * shown or back.
 */
package ui.keyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.PopupWindow
import app.util.ScreenUtil as ScreenUtils

/**
 * 通过一个透明的 PopupWindow 监听软键盘的显示与隐藏
 */
class KeyboardPopup(context: Context, anchorView: View) :
    PopupWindow(), OnGlobalLayoutListener {
    var keyboardShown = false
    private var listener: Listener? = null
    var maxBottom = 0
    private var context: Context? = null

    interface Listener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }


    init {

        this.context = context
        val view = View(context)
        setContentView(view)

        width = 0
        height = LayoutParams.MATCH_PARENT

        setBackgroundDrawable(ColorDrawable(0))

        // 键盘弹出时调整窗口大小
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED

        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        // View.post delays showAtLocation until the anchor is attached to a window, because the
        // popup needs that window's token.
        anchorView.post {
            showAtLocation(
                anchorView, Gravity.NO_GRAVITY, 0, 0
            )
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onGlobalLayout() {

        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)

        if (rect.bottom > maxBottom) {
            maxBottom = rect.bottom
        }

        val screenHeight = ScreenUtils.getScreenHeight(context!!)

        // With screen height 2400 and maxBottom 2400, a bottom of 1500 gives 900, which is above
        // the 600 threshold, so the keyboard counts as shown.
        val currentKeyboardHeight = maxBottom - rect.bottom

        // 可见区域缩小超过屏幕高度的 1/4 即认为键盘已弹出
        val keyboardShown = currentKeyboardHeight > screenHeight / 4
        if (!this.keyboardShown && keyboardShown) {
            this.keyboardShown = true
            listener?.onKeyboardShown(currentKeyboardHeight)
            // The shared height is recorded only when the keyboard opens; hiding leaves the last
            // value in place.
            KeyboardState.keyboardHeight = currentKeyboardHeight
        } else if (this.keyboardShown && !keyboardShown) {
            this.keyboardShown = false
            listener?.onKeyboardHidden()
        }
    }
}
