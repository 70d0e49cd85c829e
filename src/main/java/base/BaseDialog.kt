package base

import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose subclass builds its view in initLayout, then is set up through initVariable,
 * initView and initData once the view exists. By default it spans the screen's width and height
 * at the bottom; setHeight and setGravity change that before it is shown.
 */
abstract class BaseDialog : DialogFragment() {
    private var height = ViewGroup.LayoutParams.MATCH_PARENT
    private var gravity = Gravity.BOTTOM
    private var touchOutsideCancel = true
    private var animationStyle = 0

    val window: Window? get() = dialog?.window

    /**
     * Whether the back key closes the dialog (DialogFragment's isCancelable).
     */
    var isCancel: Boolean
        get() = isCancelable
        @JvmName("setCancelValue") set(value) {
            isCancelable = value
        }

    abstract fun initLayout(): View?
    abstract fun initVariable()
    abstract fun initView(view: View)
    abstract fun initData()

    /**
     * Runs whenever the dialog goes away, however it was closed.
     */
    open fun onDialogDismiss() {}

    fun setCancel(cancel: Boolean) {
        isCancelable = cancel
    }

    fun setTouchOutsideCancel(cancel: Boolean) {
        touchOutsideCancel = cancel
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * A window animation style (windowEnterAnimation / windowExitAnimation).
     */
    fun setAnimation(style: Int) {
        animationStyle = style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariable()
        initView(view)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(touchOutsideCancel)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            it.setGravity(gravity)
            if (animationStyle != 0) it.setWindowAnimations(animationStyle)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }

    /**
     * Hides the dialog but keeps it (and the dialogs shown from it) alive; dialogShow brings it back.
     */
    open fun dialogHide() {
        dialog?.hide()
    }

    open fun dialogShow() {
        dialog?.show()
    }

    open fun closeKeyBoard() {
        val focus = dialog?.currentFocus ?: view ?: return
        val imm = focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * False also when the fragment is detached.
     */
    fun isDark(): Boolean =
        try {
            (requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).nightMode == UiModeManager.MODE_NIGHT_YES
        } catch (e: Exception) {
            false
        }
}
