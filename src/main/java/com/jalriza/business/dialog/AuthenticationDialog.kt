/*
 * Shows a full-screen real-name verification dialog. initLayout inflates the binding, and initData
 * and initView read it, so they depend on initLayout running first. On open, initData checks the
 * global AppManager flag and shows either the success panel or the input form. Submit validates
 * both trimmed fields, then sends them through AccountViewModel. The completion lambda sets the
 * global flag and swaps to the success panel, so later openings go straight to success.
 */
package com.jalriza.business.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.databinding.DialogAuthenticationBinding
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import app.util.ResourceUtils
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ToastUtils

@AndroidEntryPoint
class AuthenticationDialog : Hilt_AuthenticationDialog() {
    private val viewModel: AccountViewModel by viewModels()
    private lateinit var binding: DialogAuthenticationBinding
    private var listener: OnListener? = null

    private fun requestAuthentication(name: String, number: String) {
        // LinkedHashMap keeps the request parameters in insertion order, name first.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["name"] = name
        params["shenfenzhen"] = number
        // The lambda runs setResultToAuthentication only when the view model invokes it; nothing
        // here reacts otherwise.
        viewModel.setAuthentication(params) {
            setResultToAuthentication()
        }
    }

    private fun setResultToAuthentication() {
        // Persisting the flag makes the next dialog's initData pick the success panel directly.
        AppManager.setAuthentication(true)
        binding.clSuccess.visibility = View.VISIBLE
        binding.clInfo.visibility = View.GONE
    }

    override fun initData() {
        // Example: isAuthentication true gives clSuccess VISIBLE and clInfo GONE; false gives the
        // reverse, so exactly one panel shows.
        val isSuccess = AppManager.isAuthentication
        binding.clSuccess.visibility = if (isSuccess) View.VISIBLE else View.GONE
        binding.clInfo.visibility = if (isSuccess) View.GONE else View.VISIBLE
    }

    override fun initLayout(): View {
        val inflater = LayoutInflater.from(requireActivity())
        binding = DataBindingUtil.inflate(inflater, com.jalriza.business.R.layout.dialog_authentication, null, false)
        return binding.root
    }

    override fun initVariable() {
        // Dark status bar icons suit the white status bar color; the navigation bar is made
        // transparent.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .transparentNavigationBar()
            .init()
    }

    override fun initView(view: View) {
        // The keyboard is hidden before dismissing, and the listener is notified on this exit
        // path.
        binding.btnBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), it)
            listener?.onResult()
            dismiss()
        }
        val cornerSize = ResourceUtils.getDimension(requireContext(), R.dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(cornerSize, binding.btnSubmit)
        binding.btnSubmit.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), it)

            // Input is trimmed, so a name of only spaces becomes empty and is rejected. The number
            // is checked only after the name passes.
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showAppToast("请填写真实姓名")
                return@setOnClickListener
            }
            val number = binding.etNumber.text.toString().trim()
            if (number.isEmpty()) {
                ToastUtils.showAppToast("请填写身份证号")
                return@setOnClickListener
            }

            requestAuthentication(name, number)
        }
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    companion object {

        /**
         * This overload sets no listener, so the back button's listener call does nothing.
         */
        fun show(manager: FragmentManager): AuthenticationDialog {
            val dialog = AuthenticationDialog()
            dialog.setCancel(true)
            dialog.setAnimation(com.jalriza.business.R.style.DialogFragmentAnim)
            dialog.show(manager, AuthenticationDialog::class.java.simpleName)
            return dialog
        }

        fun show(
            manager: FragmentManager,
            listener: OnListener?
        ): AuthenticationDialog {
            val dialog = AuthenticationDialog()
            dialog.setCancel(true)
            // The listener is set before show, so it is in place before the view's click handlers
            // can fire.
            dialog.setListener(listener)
            dialog.setAnimation(com.jalriza.business.R.style.DialogFragmentAnim)
            dialog.show(manager, AuthenticationDialog::class.java.simpleName)
            return dialog
        }
    }

    interface OnListener {
        fun onResult() {
        }
    }
}
