package base

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import app.util.requireLoginThen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import loading.LoadingObserver
import reflect.BindingInflater

/**
 * A bottom sheet whose binding is the type argument VB, inflated by BindingInflater. Once the view
 * exists: initVariable, initView, initData; the view model that initViewModel names has its
 * loading state shown.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    open fun initVariable() {}
    abstract fun initView()
    open fun initData() {}
    open fun initViewModel(): BaseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()?.let { LoadingObserver.observe(this, it.loadingChange) }
        initVariable()
        initView()
        initData()
    }

    fun getDisplayHeight(): Int = resources.displayMetrics.heightPixels

    val displayHeight: Int
        @JvmName("displayHeightValue") get() = getDisplayHeight()

    /**
     * Hides the sheet but keeps it (and the dialogs shown from it) alive; dialogShow brings it back.
     */
    open fun dialogHide() {
        dialog?.hide()
    }

    open fun dialogShow() {
        dialog?.show()
    }

    /**
     * True when no one is signed in: the sign-in dialog is shown, doLogin runs, and the tap goes no
     * further.
     */
    val isLogin: Boolean
        get() {
            var signedIn = false
            requireLoginThen(childFragmentManager) { signedIn = true }
            if (!signedIn) doLogin()
            return !signedIn
        }

    open fun doLogin() {}

    open fun onDialogDismiss() {}

    fun setNavigationBarColor(colorRes: Int) {
        dialog?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), colorRes)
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
