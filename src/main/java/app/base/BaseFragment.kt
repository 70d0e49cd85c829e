/*
 * Base fragment that starts observing its view model's loading changes once the view is created,
 * reports whether night mode is on, and passes show/hide changes to an overridable hook.
 */
package app.base

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding as BaseViewBinding
import loading.LoadingObserver
import ui.base.BindingFragment

abstract class BaseFragment<VB : BaseViewBinding, VM : BaseViewModel> : BindingFragment<VB, VM>() {

    fun isDark(): Boolean =
        try {
            (requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).nightMode == UiModeManager.MODE_NIGHT_YES
        } catch (e: Exception) {
            // Any failure reports light mode, for example requireActivity throwing when the
            // fragment is not attached.
            false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoadingObserver.observe(this, viewModel.loadingChange)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentHiddenChanged(hidden)
    }

    /**
     * Empty by default; subclasses override it to react to being hidden or shown.
     */
    open fun onFragmentHiddenChanged(hidden: Boolean) {}
}
