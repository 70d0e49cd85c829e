/*
 * Switches between a panel view and the soft keyboard for one activity, using an object built by
 * create and the chained setters. The panel is sized from the keyboard height, measured from the
 * window's visible frame, and that height is saved to shared preferences as a fallback. During a
 * switch the content view is pinned at its current pixel height with weight zero, then given
 * weight one after a delay. A global layout listener watches the frame to report when the keyboard
 * hides. The setters must run before the public actions, which dereference these fields with !!.
 */
package app.ui.keyboard

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Instances come only from the companion's create, because the constructor is private; each setter
 * returns this for chaining.
 */
class EmotionKeyboard private constructor() {
    private var editText: EditText? = null
    /**
     * Visible frame height from the last layout pass, so checkKeyboardVisibility acts only when it
     * changes.
     */
    private var lastWindowHeight: Double = 0.0
    private var listener: KeyboardListener? = null
    private var panel: View? = null
    private var contentView: View? = null
    private var activity: Activity? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Kept so removeLayoutListener can unregister the same instance that setContentView added.
     */
    private var globalLayoutListener: OnGlobalLayoutListener? = null

    private fun fixContentHeight() {
        val lp: LinearLayout.LayoutParams =
            contentView!!.layoutParams as LinearLayout.LayoutParams
        /*变成固定值*/
        lp.height = contentView!!.getHeight()
        lp.weight = 0.0f
    }

    private fun hidePanelIfShown() {
        if (panel!!.isShown()) {
            panel!!.setVisibility(View.GONE)
        }
    }

    private fun checkKeyboardVisibility() {
        val rectangle = Rect()
        contentView!!.rootView.getWindowVisibleDisplayFrame(rectangle)
        val windowHeightDiff: Double = (rectangle.bottom - rectangle.top).toDouble()
        if (windowHeightDiff != lastWindowHeight) {
            lastWindowHeight = windowHeightDiff
            val rootHeight: Int = contentView!!.rootView.height
            // 被遮挡高度不超过根布局的 1/4，视为软键盘已收起
            if (rootHeight - windowHeightDiff <= rootHeight / 4) {
                if (!panel!!.isShown()) listener?.onKeyboardHidden()
            }
        }
    }

    private fun removeLayoutListener() {
        contentView!!.getViewTreeObserver()
            .removeOnGlobalLayoutListener(globalLayoutListener)
    }

    fun showEmotionPanel() {
        if (panel!!.isShown()) return
        // A nonzero reading means the frame is shorter than the root by more than the navigation
        // bar; showPanelWithHeight measures again, with the same preference writes.
        if (isSoftInputHeightKnown()) {
            fixContentHeight()
            showPanelWithHeight()
            scheduleContentRestoreDelayed()
        } else showPanelWithHeight()
    }

    private fun showPanelWithHeight() {
        var softInputHeight: Int = calculateSoftInputHeight()
        // Readings under 100 px, such as 0 with no keyboard open, fall back to the stored height,
        // which is 795 by default.
        if (softInputHeight < 100) {
            softInputHeight = savedSoftInputHeight
        }
        hideKeyboard()
        panel!!.layoutParams.height = softInputHeight
        panel!!.postDelayed(Runnable { showPanel() }, 200)
    }

    private fun showPanel() {
        panel!!.visibility = View.VISIBLE
    }

    fun toggleInput() {
        if (panel!!.isShown) {
            fixContentHeight()
            hidePanel(true)
            scheduleContentRestoreDelayed()
            if (editText?.text.isNullOrEmpty()) {
                editText?.setText("")
            }
        } else {
            showKeyboard()
        }
    }

    private fun showKeyboard() {
        editText?.requestFocus()
        editText?.postDelayed(Runnable { showSoftInput() }, 100)
    }

    private fun showSoftInput() {
        inputMethodManager!!.showSoftInput(editText, 0)
    }

    private fun scheduleContentRestoreDelayed() {
        // Posted through the edit text, so with a null edit text nothing runs and the weight stays
        // zero.
        editText?.postDelayed({ restoreContentWeight() }, 200)
    }

    private fun restoreContentWeight() {
        val lp: LinearLayout.LayoutParams =
            contentView!!.layoutParams as LinearLayout.LayoutParams
        // Only the weight is restored; the pinned height from fixContentHeight stays in the layout
        // params.
        lp.weight = 1.0f
    }

    fun setPanel(panel: View?): EmotionKeyboard {
        this.panel = panel
        return this
    }

    fun setListener(listener: KeyboardListener?): EmotionKeyboard {
        this.listener = listener
        return this
    }

    fun setContentView(contentView: View?): EmotionKeyboard {
        this.contentView = contentView
        globalLayoutListener = OnGlobalLayoutListener { checkKeyboardVisibility() }
        this.contentView!!.viewTreeObserver.addOnGlobalLayoutListener(
            globalLayoutListener
        )
        return this
    }

    fun setEditText(editText: EditText?): EmotionKeyboard {
        this.editText = editText
        if (editText != null) {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.isCursorVisible = true
            editText.requestFocus()
        }
        this.editText?.setOnTouchListener(
            OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (panel!!.isShown) {
                        fixContentHeight()
                        hidePanel(true)
                        this.editText?.postDelayed({ scheduleContentRestore() }, 200)
                    }
                }
                if (listener != null) {
                    listener!!.onEditTouch()
                }
                // Returning false leaves the event to the edit text's own handling.
                false
            })
        return this
    }

    private fun scheduleContentRestore() {
        scheduleContentRestoreDelayed()
    }

    /**
     * 设置软键盘模式并隐藏软键盘
     */
    fun applySoftInputMode(): EmotionKeyboard {
        // With adjust-resize, the visible frame shrinks with the keyboard, and the height
        // measurement and layout listener depend on that.
        activity!!.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        hideKeyboard()
        return this
    }

    fun calculateSoftInputHeight(): Int {
        val visibleDisplayFrame = Rect()
        activity!!.let {
            it.window?.decorView?.getWindowVisibleDisplayFrame(visibleDisplayFrame)
            // Distance from the visible frame bottom to the root view bottom, which covers the
            // keyboard and any navigation bar.
            val heightDifference = it.window?.decorView?.rootView?.height!! - visibleDisplayFrame.bottom

            var navigationBarHeightBase = 0
            var navigationBarHeight = 0
            val navigationBarIdentifier = it.resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )

            if (navigationBarIdentifier > 0) {
                val barHeight = it.resources.getDimensionPixelSize(navigationBarIdentifier)
                navigationBarHeight = barHeight

                // Both lower branches halve: a 126 px bar gives 63 + 795 = 858, and a 168 px bar
                // gives 168 + 795 = 963. This value is stored first and overwritten below whenever
                // the measured height is positive.
                navigationBarHeightBase = if (barHeight <= 100) {
                    barHeight / 2
                } else if (barHeight < 150) {
                    barHeight / 2
                } else {
                    barHeight
                }

                navigationBarHeightBase += 795
                // The setter only updates defaultSoftInputHeight; the write below is what changes
                // the stored preference.
                savedSoftInputHeight = navigationBarHeightBase

                sharedPreferences!!.edit().putInt(
                    "soft_input_height",
                    savedSoftInputHeight
                ).apply()
            }

            // Example: root 2400, frame bottom 1500 and bar 126 give 900 - 126 = 774, which is
            // saved and returned; with no keyboard, bottom 2274 gives 0 and the preference keeps
            // 858.
            var softInputHeight = heightDifference - navigationBarHeight
            if (softInputHeight < 150) {
                Log.w("EmotionKeyboard", "EmotionKeyboard--Warning: value of softInputHeight is below zero!")
            }
            if (softInputHeight > 0) {
                sharedPreferences!!.edit().putInt("soft_input_height", softInputHeight).apply()
            }
            return softInputHeight
        }
    }

    /**
     * 隐藏表情布局
     *
     * @param showSoftInput 是否显示软件盘
     */
    fun hidePanel(showSoftInput: Boolean) {
        if (panel!!.isShown) {
            // The panel goes away after 200 ms, while showKeyboard asks for the keyboard after 100
            // ms, so the keyboard starts opening before the panel is gone.
            panel!!.postDelayed(Runnable { hidePanelView() }, 200)
            if (showSoftInput) showKeyboard()
        }
    }

    private fun hidePanelView() {
        panel!!.visibility = View.GONE
    }

    /**
     * 隐藏软件盘
     */
    fun hideKeyboard() {
        inputMethodManager!!.hideSoftInputFromWindow(editText?.windowToken, 0)
    }

    /** 处理返回键事件 */
    fun handleBackPressed(): Boolean {
        if (panel!!.isShown) {
            hidePanel(false)
            return true
        }
        return false
    }

    private fun isSoftInputHeightKnown(): Boolean {
        val softInputHeight: Int = calculateSoftInputHeight()
        return softInputHeight != 0
    }

    interface KeyboardListener {
        /** 软件盘隐藏时回调 */
        fun onKeyboardHidden()
        fun onEditTouch()
    }

    companion object SoftInputHeightStore {
        /**
         * Shared by every instance and set by create, so reading savedSoftInputHeight before the
         * first create fails on !!.
         */
        private var sharedPreferences: SharedPreferences? = null
        private var defaultSoftInputHeight = 795
        /**
         * Reads only the preference, with 795 as the default; assigning sets
         * defaultSoftInputHeight, which this getter never reads.
         */
        var savedSoftInputHeight: Int
            get() = sharedPreferences!!.getInt("soft_input_height", 795)
            set(value) {
                defaultSoftInputHeight = value
            }
        fun create(activity: Activity): EmotionKeyboard {
            val emotionKeyboard = EmotionKeyboard()
            sharedPreferences =
                activity.application.getSharedPreferences("EmotionKeyboard", Activity.MODE_PRIVATE)
            emotionKeyboard.activity = activity
            emotionKeyboard.inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            return emotionKeyboard
        }

    }
}
