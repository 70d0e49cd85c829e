/*
 * Shows a centered confirm dialog whose title, message, button labels and cancel-button visibility
 * come from a Bundle read with the companion keys. Callers use a companion show method, which
 * attaches the Bundle as arguments and, in one overload, a listener before showing. initVariable
 * copies the arguments into fields, and initView relies on those fields being filled first when it
 * applies them to the inflated layout. Button taps notify the optional listener and dismiss the
 * dialog.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogRemind2Binding
import app.util.OutlineHelper
import app.util.ResourceUtils
import base.BaseDialog

/**
 * 备注：对话框
 */
class RemindDialog : BaseDialog() {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface OnListener {
        fun onCancel() {}
        fun onDefine() {}
    }

    companion object {

        const val KEY_TITLE: String = "title"
        const val KEY_CONTENT: String = "content"
        const val KEY_CANCEL: String = "cancel"
        const val KEY_DEFINE: String = "define"
        const val KEY_IS_SHOW_CANCEL: String = "isShowCancel"

        @JvmStatic
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): RemindDialog {
            val remindDialog = RemindDialog()
            remindDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            remindDialog.setGravity(Gravity.CENTER)
            remindDialog.setCancel(false)
            remindDialog.setTouchOutsideCancel(false)
            remindDialog.arguments = bundle
            remindDialog.setListener(listener)
            remindDialog.show(manager!!, RemindDialog::class.java.simpleName)
            return remindDialog
        }

        /**
         * Skips the listener and the size, gravity and cancel setters, so taps only dismiss and
         * the other settings stay at the base dialog's values.
         */
        fun show(manager: FragmentManager?, bundle: Bundle?): RemindDialog {
            val remindDialog = RemindDialog()
            remindDialog.arguments = bundle
            remindDialog.show(manager!!, RemindDialog::class.java.simpleName)
            return remindDialog
        }
    }

    private lateinit var binding: DialogRemind2Binding
    private var listener: OnListener? = null
    private var title: String = ""
    private var content: String = ""
    private var cancel: String = ""
    private var define: String = ""
    private var isShowCancel: Boolean = true

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_remind_2, null, false)
        return binding.root
    }

    override fun initVariable() {
        // With no arguments every field keeps its default, meaning empty strings and a visible
        // cancel button.
        arguments?.let {
            title = it.getString(KEY_TITLE) ?: ""
            content = it.getString(KEY_CONTENT) ?: ""
            cancel = it.getString(KEY_CANCEL) ?: ""
            define = it.getString(KEY_DEFINE) ?: ""
            isShowCancel = it.getBoolean(KEY_IS_SHOW_CANCEL, true)
        }
    }

    override fun initView(view: View) {
        val dp10 = ResourceUtils.getDimension(requireActivity(), com.jalriza.common.R.dimen.dp_10)
        OutlineHelper.applyRoundRectOutline(dp10, binding.clBody)
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // Dismisses before notifying, the reverse of the cancel button's order; the listener still
        // runs after dismissal.
        binding.btnDefine.setOnClickListener {
            dismiss()
            listener?.onDefine()
        }
        // An empty value skips the assignment, so the layout's own text stays in place.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
        }
        if (cancel.isNotEmpty()) {
            binding.btnCancel.text = cancel
        }
        if (define.isNotEmpty()) {
            binding.btnDefine.text = define
        }
        binding.btnCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }
}
