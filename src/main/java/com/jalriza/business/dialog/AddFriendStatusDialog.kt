/*
 * Shows a dialog whose icon, message and VIP flag come from its arguments bundle. When the flag is
 * set, the message gets an inline tappable span that opens the VIP subscribe screen through
 * ARouter. The companion show helper makes the dialog non-cancelable, so it closes only through
 * the close button or a tap on the main container. Both of those call the optional listener and
 * then dismiss.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import base.BaseBindingDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.databinding.DialogAddFriendStatusBinding
import com.jalriza.common.R
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder

/**
 * Expects the bundle keys "Int" (a drawable resource id), "String" (the message) and "Boolean"
 * (the VIP flag); a missing boolean reads as false, giving plain text.
 */
class AddFriendStatusDialog : BaseBindingDialog<DialogAddFriendStatusBinding>() {
    private var listener: OnListener? = null

    override fun initView() {
        arguments?.let {
            binding.ivStatus.setImageResource(it.getInt("Int"))

            val text = it.getString("String")
            var textSpannable: CharSequence? = text
            val isVip = it.getBoolean("Boolean")
            if (isVip) {
                // Without LinkLovementMethod the ClickableSpan would render but never receive
                // taps.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                textSpannable = SpannableBuilder()
                    .append("$text! \n前往")
                    .append(" 订阅 ", object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ARouter
                                .getInstance()
                                .build("/main/VipSubscribeActivity")
                                .navigation()
                        }

                        // Keeps the span from looking like a default link: no underline, and the
                        // theme color instead of the link color.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ResourceUtils.getColor(context, R.color.theme)
                        }
                    })
                    .append("开通\"添添会员\"")
                    .text
            }
            // Both paths end here: the plain string when the flag is false, the built spannable
            // otherwise.
            binding.tvContent.text = textSpannable
        }
        val cornerSize = ResourceUtils.getDimension(requireContext(), R.dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(cornerSize, binding.btnAction)
        // Closing always notifies the listener before dismissing, so callers see every exit.
        binding.btnClose.setOnClickListener {
            listener?.onResult()
            dismiss()
        }
        // Consumes clicks on the action button without doing anything
        binding.btnAction.setOnClickListener {
        }
        // A tap on the root container is handled the same way as the close button.
        binding.clMain.setOnClickListener {
            listener?.onResult()
            dismiss()
        }
    }

    override fun initData() {
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: OnListener?
        ): AddFriendStatusDialog {
            val dialog = AddFriendStatusDialog()
            // Back press and outside touches no longer dismiss, so only the two click handlers
            // above close the dialog.
            dialog.isCancelable = false
            dialog.dialog?.setCanceledOnTouchOutside(false)
            dialog.arguments = bundle
            dialog.setListener(listener)
            // The manager must be non-null; the !! throws NullPointerException for null.
            dialog.show(manager!!, AddFriendStatusDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * onResult has an empty default body, so implementers may override it selectively.
     */
    interface OnListener {
        fun onResult() {
        }
    }
}
