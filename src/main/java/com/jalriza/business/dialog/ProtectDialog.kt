/*
 * Shows a centered, non-cancellable consent dialog whose body text contains two tappable phrases,
 * and forwards every tap to an optional OnListener. show() applies the BaseDialog window options
 * and attaches the listener before the fragment is shown. initView then wires the buttons and
 * builds the styled text. The two button handlers call the listener and then dismiss, while the
 * link handlers call onProtocol with a fixed id and leave the dialog open.
 */
package com.jalriza.business.dialog

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.ToastUtils
import base.BaseDialog
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogProtectBinding
import com.jalriza.common.R.color
import com.jalriza.common.R.dimen

class ProtectDialog : BaseDialog() {

    private lateinit var binding: DialogProtectBinding

    /**
     * Every call site uses a safe call, so with a null listener the buttons still dismiss and the
     * link taps do nothing.
     */
    private var listener: OnListener? = null

    companion object {
        /**
         * 显示对话框
         */
        fun show(manager: FragmentManager?, listener: OnListener?): ProtectDialog {
            // Options are set on the fresh instance before show so BaseDialog can apply them.
            // Back-press and outside-touch cancelling are both turned off, so the dialog's own
            // buttons are what close it.
            return ProtectDialog().apply {
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setCancel(false)
                setTouchOutsideCancel(false)
                setListener(listener)
                show(manager!!, ProtectDialog::class.java.simpleName)
            }
        }
    }

    override fun initVariable() {

    }

    /**
     * Inflates with a null parent and attachToParent false, and returns the root for BaseDialog to
     * use. binding must be assigned here before initView reads it.
     */
    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_protect,
            null,
            false
        )
        return binding.root
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        // The rounded outline is applied only while a context is attached; otherwise the body
        // keeps its square corners.
        context?.let {
            val radius = ResourceUtils.getDimension(it, dimen.dp_10)
            OutlineHelper.applyRoundRectOutline(radius, binding.clBody)
        }

        // The listener runs before dismiss, so the callback fires while the dialog is still
        // attached.
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.btnDefine.setOnClickListener {
            listener?.onDefine()
            dismiss()
        }

        binding.tvContent.apply {
            // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
            // highlight hides the press flash on a link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ResourceUtils.getColor(this@ProtectDialog.context, color.transparent)
            // Four segments are appended in order, each with a RelativeSizeSpan of 1.0 (no size
            // change) and a ClickableSpan. The plain-text segments use a clickable span only for
            // its updateDrawState styling: text color and no underline, with an empty onClick. The
            // two link phrases use the theme color instead.
            text = SpannableBuilder()
                .append(
                    "为保障与你相关的合法权益，请阅读并同意", RelativeSizeSpan(1.0f),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(this@ProtectDialog.context, color.text)
                            ds.isUnderlineText = false
                        }
                    }
                )
                .append(
                    "用户协议", RelativeSizeSpan(1.0f),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Returns early without a listener. Any exception thrown inside
                            // onProtocol is caught and its message shown as a toast instead of
                            // escaping the click.
                            if (listener == null) return
                            try {
                                // The integer literal becomes a Long through onProtocol's
                                // parameter type, and the dialog stays open after the call.
                                listener?.onProtocol(41)
                            } catch (ex: java.lang.Exception) {
                                ToastUtils.showAppToast(ex.message)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(this@ProtectDialog.context, color.theme)
                            ds.isUnderlineText = false
                        }
                    }
                )
                .append(
                    "、", RelativeSizeSpan(1.0f),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(this@ProtectDialog.context, color.text)
                            ds.isUnderlineText = false
                        }
                    }
                )
                .append(
                    "隐私政策", RelativeSizeSpan(1.0f),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (listener == null) return
                            try {
                                listener?.onProtocol(42)
                            } catch (ex: java.lang.Exception) {
                                ToastUtils.showAppToast(ex.message)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(this@ProtectDialog.context, color.theme)
                            ds.isUnderlineText = false
                        }
                    }
                )
                .text
        }
    }

    /**
     * The field is read when a click happens, so setting it after show still affects later taps.
     */
    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    /**
     * All three callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface OnListener {
        fun onCancel() {}
        fun onDefine() {}
        fun onProtocol(id: Long) {}
    }
}
