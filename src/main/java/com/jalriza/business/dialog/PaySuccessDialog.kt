/*
 * Shows a payment result dialog whose title, message, button label and result code come from a
 * Bundle under the keys "String", "Other", "Button" and "Int". initVariable copies these into
 * fields, and initView then fills the views. When no message is given, initView falls back to a
 * fixed text for codes 0, 1 or 2 and picks the status icon from the same code. Both buttons call a
 * listener method and then dismiss.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import base.BaseBindingDialog
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogPayBinding
import com.jalriza.common.R.dimen
import app.util.OutlineHelper
import app.util.ResourceUtils

class PaySuccessDialog : BaseBindingDialog<DialogPayBinding>() {
    /**
     * Code 0 means success, 1 failure and 2 cancel. It stays 0 when the arguments or the "Int" key
     * are missing, so that case shows as success.
     */
    private var resultType = 0;
    private var title: String = ""
    private var content: String = ""
    private var btnText: String = ""

    private var listener: OnListener? = null

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun initVariable() {
        // With no arguments every string stays empty and the layout's own title and button text
        // remain.
        if (arguments != null) {
            title = requireArguments().getString("String", "")
            content = requireArguments().getString("Other", "")
            btnText = requireArguments().getString("Button", "");
            resultType = requireArguments().getInt("Int");
        }
    }

    override fun initData() {}

    override fun initView() {
        if (title.length > 0) {
            binding.tvTitle.setText(title)
        }
        var strContent = content
        // For example, an empty message with code 1 shows the failure text, but code 5 leaves
        // strContent empty, so tvContent is blank.
        if (content.length <= 0) {
            when (resultType) {
                0 -> {
                    strContent = "支付成功"
                }
                1 -> {
                    strContent = "支付失败"
                }
                2 -> {
                    strContent = "支付取消"
                }
                else -> {
                }
            }
        }
        binding.tvContent.text = strContent
        if (btnText.length > 0) {
            binding.btnAction.text = btnText
        }
        // Any code outside 0 to 2 leaves iconId at 0, which is what reaches setImageResource.
        var iconId = 0
        when (resultType) {
            0 -> {
                iconId = R.mipmap.pay_success
            }
            1 -> {
                iconId = R.mipmap.pay_fail
            }
            2 -> {
                iconId = R.mipmap.pay_cancel
            }
        }
        binding.ivStatus.setImageResource(iconId)
        // Only the action button gets the rounded outline, with a radius taken from dp_5.
        val radius: Float = ResourceUtils.getDimension(requireContext(), dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(
            radius,
            binding.btnAction
        )
        // Close reports onClose and the action button reports onResult. Each calls the listener
        // before it dismisses.
        binding.btnClose.setOnClickListener {
            listener?.onClose()
            dismiss()
        }
        binding.btnAction.setOnClickListener {
            listener?.onResult()
            dismiss()
        }
    }

    //支付成功失败取消
    interface OnListener {
        fun onResult() {}

        fun onClose() {}
    }

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: OnListener?
        ): PaySuccessDialog {
            val dialog = PaySuccessDialog()
            dialog.dialog?.setCanceledOnTouchOutside(false)
            // Turning off isCancelable stops the back key from closing the dialog, so only its two
            // buttons dismiss it.
            dialog.isCancelable = false
            // A null bundle is allowed, and initVariable then keeps every default.
            dialog.arguments = bundle
            dialog.listener = listener
            // A null manager throws NullPointerException before anything is shown.
            dialog.show(manager!!, PaySuccessDialog::class.java.simpleName)
            return dialog
        }
    }
}
