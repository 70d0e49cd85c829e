/*
 * Shows a dialog telling whether a user has passed real-name verification, driven by a Boolean
 * argument stored under the key "Boolean". The companion show() wires the listener, arguments and
 * animation before displaying the dialog. initVariable reads that argument into isAuthenticated,
 * which initView then uses to pick the icon, title and description visibility. The back button
 * hides the keyboard, notifies the listener and dismisses the dialog.
 */
package com.jalriza.square.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import base.BaseDialog
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.common.R as CommonR
import com.jalriza.square.R as SquareR
import app.square.binding.DialogViewRealNameBinding
import app.util.KeyboardUtils
import app.util.ToastUtils

//实名认证
class RealNameDialog : BaseDialog() {
    private lateinit var binding: DialogViewRealNameBinding
    /**
     * Stays false when arguments are missing, so the dialog then shows the unverified state.
     */
    private var isAuthenticated: Boolean = false
    private var listener: OnResultListener? = null
    open fun setListener(listener: OnResultListener?) {
        this.listener = listener
    }
    override fun initLayout(): View {
        // Inflated with no parent; the base class receives the root view as the dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()),SquareR.layout.dialog_view_real_name,null,false)
        return binding.root
    }

    override fun initVariable() {
        val immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(CommonR.color.white)
        immersionBar.transparentNavigationBar().init()
        arguments?.let {
            // getBoolean yields false if the key is absent.
            isAuthenticated = it.getBoolean("Boolean")
        }
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        binding.btnBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), it)
            // Only this button calls onResult; other ways of closing the dialog skip the listener.
            listener?.onResult()
            dismiss()
        }
        binding.ivAuthenticated.setImageResource(if (isAuthenticated) R.drawable.ic_note_author_authenticated else R.drawable.ic_note_author_un_authenticated)
        binding.tvAuthenticatedTitle.text = if (isAuthenticated) "该用户已实名认证" else "该用户未实名认证"
        // The description appears only for verified users, and tapping it just shows a toast.
        binding.tvAuthenticatedDesc.visibility = if (isAuthenticated) View.VISIBLE else View.GONE
        binding.tvAuthenticatedDesc.setOnClickListener(View.OnClickListener {
            ToastUtils.showAppToast("暂未开通")
        })
    }

    // 在 Kotlin 中使用回调接口
    interface OnResultListener {
        /**
         * The default empty body lets implementers leave the callback out.
         */
        fun onResult() {}
    }

    companion object {
        /**
         * Returns the dialog already shown, so callers can keep a handle to dismiss it.
         */
        fun show(
            manager: FragmentManager,
            bundle: Bundle,
            listener: OnResultListener): RealNameDialog {
            val dialog = RealNameDialog()
            dialog.setCancel(true)
            dialog.setListener(listener)
            dialog.arguments = bundle
            dialog.setAnimation(R.style.DialogFragmentAnim)
            dialog.show(manager, RealNameDialog::class.java.simpleName)
            return dialog
        }
    }
}
