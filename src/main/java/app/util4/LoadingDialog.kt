package app.util4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.AppDialogLoadingBinding

/**
 * The loading dialog of showLoadingDialogOn: shown while a request runs, with an optional message.
 */
class LoadingDialog : DialogFragment() {
    private var message = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val binding = AppDialogLoadingBinding.inflate(inflater, container, false)
        binding.messageText.text = message
        binding.messageText.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        return binding.root
    }

    /**
     * show true adds the dialog once under tag; false takes it away if it is there.
     */
    fun show(manager: FragmentManager, tag: String, show: Boolean, message: String) {
        this.message = message
        if (show) {
            if (!isAdded && manager.findFragmentByTag(tag) == null && !manager.isStateSaved) {
                show(manager, tag)
            }
        } else if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
