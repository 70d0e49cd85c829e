// Stands for the KulaKeyboard library (see PanelType): binds a chat screen's list, input bar and
// panels, shows the panel the input bar switches to, opens and closes the soft keyboard, resets the
// panels and scrolls the list; the heights the input bar animates between (the keyboard's as
// measured or set, the panels' as they report).
package com.belletor.kulakeyboard.library

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class KeyboardHelper {
    private var activity: Activity? = null
    private var rootLayout: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    private var inputPanel: IInputPanel? = null
    private var listener: Listener? = null

    /** Told when the keyboard's height is known and when it closes. */
    interface Listener {
        fun onKeyboardHeightChanged(height: Int)
        fun onKeyboardHidden()
    }

    fun bind(activity: Activity) = apply { this.activity = activity }
    fun bindRootLayout(rootLayout: ViewGroup) = apply { this.rootLayout = rootLayout }
    fun bindRecyclerView(recyclerView: RecyclerView) = apply { this.recyclerView = recyclerView }
    fun bindInputPanel(panel: IInputPanel) = apply {
        inputPanel = panel
        // the panel the input bar switches to shows (below it), the others close
        panel.setOnLayoutAnimatorHandleListener { type, _, _, _ ->
            (expression as? View)?.visibility = if (type == PanelType.EXPRESSION) View.VISIBLE else View.GONE
            (more as? View)?.visibility = if (type == PanelType.MORE) View.VISIBLE else View.GONE
            (voice as? View)?.visibility = if (type == PanelType.VOICE) View.VISIBLE else View.GONE
        }
    }
    fun bindExpressionPanel(panel: IPanel) = apply { expression = panel }
    fun bindMorePanel(panel: IPanel) = apply { more = panel }
    fun bindVoicePanel(panel: IPanel) = apply { voice = panel }

    /** Whether the list moves up with the keyboard; here the list keeps its place. */
    fun setBodyScroll(bodyScroll: Boolean) = this

    fun setKeyboardHeight(height: Int) = apply {
        keyboardHeight = height
        listener?.onKeyboardHeightChanged(height)
    }

    fun setOnKeyboardStateListener(listener: Listener) = apply { this.listener = listener }

    /** Opens the soft keyboard on the input bar. */
    fun show() {
        val view = inputPanel as? View ?: return
        view.requestFocus()
        imm(view).showSoftInput(view.findFocus() ?: view, 0)
        inputPanel?.onKeyboardShown()
    }

    /** Closes the soft keyboard. */
    fun hideKeyboard() {
        val view = activity?.currentFocus ?: rootLayout
        view?.let { imm(it).hideSoftInputFromWindow(it.windowToken, 0) }
        inputPanel?.onKeyboardHidden()
        listener?.onKeyboardHidden()
    }

    /** Closes the keyboard and every panel. */
    fun hide() {
        hideKeyboard()
        reset()
    }

    fun hideInput() = hide()

    /** Puts the input bar and the panels back to closed. */
    fun reset() {
        inputPanel?.reset()
        listOfNotNull(expression, more, voice).forEach { it.reset() }
    }

    fun scrollToBottom(position: Int, panelType: PanelType, offset: Float) = scrollToPosition(position, panelType, offset)

    fun scrollToPosition(position: Int, panelType: PanelType, offset: Float) {
        if (position >= 0) recyclerView?.scrollToPosition(position)
    }

    fun release() {
        activity = null
        rootLayout = null
        recyclerView = null
        inputPanel = null
        listener = null
        expression = null
        more = null
        voice = null
    }

    companion object {
        private var keyboardHeight = 0
        private var expression: IPanel? = null
        private var more: IPanel? = null
        private var voice: IPanel? = null

        fun keyboardHeight() = keyboardHeight
        fun expressionHeight() = expression?.panelHeight ?: keyboardHeight
        fun moreHeight() = more?.panelHeight ?: keyboardHeight
        fun voiceHeight() = voice?.panelHeight ?: keyboardHeight

        /** The height the input bar reserves below itself: the keyboard's. */
        fun panelHeight() = keyboardHeight

        private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
