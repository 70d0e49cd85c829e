/*
 * Shows a password entry dialog whose mode is the integer "type" kept in its arguments: type 0
 * stores the typed password in TalksManager.teenageSettingPwd, and any other value hands it to the
 * listener's onDefine. The companion show builds the dialog through the type constructor, turns
 * off both cancel flags, attaches the listener and shows it. The OK handler refuses an empty entry
 * with a toast and leaves the dialog open.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import base.BaseDialog
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogPasswordBinding
import com.jalriza.business.manager.TalksManager
import com.jalriza.common.R.dimen
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils

/**
 * The no-argument primary constructor lets the fragment manager recreate the dialog, and the
 * secondary constructor is the way to set the mode.
 */
class PassWordDialog() : BaseDialog() {
    /**
     * Kept in the arguments, so the dialog that the system restores (a rotation) keeps its mode.
     */
    val type: Int
        get() = requireArguments().getInt("type")
    /**
     * Assigned in initLayout and read in initView, so initLayout must run first or this access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogPasswordBinding

    private var listener: OnListener? = null

    constructor(type: Int) : this() {
        // A dialog built with the no-argument constructor has no arguments, so reading type would
        // make requireArguments throw IllegalStateException.
        arguments = Bundle().apply { putInt("type", type) }
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun initVariable() {}

    override fun initLayout(): View {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_password, null, false)
        return binding.getRoot()
    }

    override fun initData() {}

    override fun initView(view: View) {
        // Without an attached context the rounded outline is skipped and the rest of the setup
        // still runs.
        if (context != null) {
            val radius: Float = ResourceUtils.getDimension(context, dimen.dp_10)
            OutlineHelper.applyRoundRectOutline(
                radius,
                binding.clBody
            )
        }
        binding.btnCancel.setOnClickListener(fun(v: View?) {
            listener?.onCancel()
            dismiss()
        })
        // Type 0 gets the set-password title, and every other value gets the verify title.
        binding.tvTitle.setText(if (type == 0) "设置密码" else "验证密码")
        binding.btnDefine.setOnClickListener(fun(v: View?) {
            val pwd: String = binding.etPwd.getText().toString()
            // Only a zero-length entry is refused, so spaces alone pass. The return leaves just
            // this anonymous function, and the dialog stays open.
            if (pwd.length == 0) {
                ToastUtils.showAppToast("请输入密码")
                return
            }
            // In type 0 the listener is never called, and the password only goes to TalksManager.
            if (type == 0) {
                TalksManager.teenageSettingPwd = pwd
                dismiss()
            } else {
                listener?.onDefine(pwd)
                dismiss()
            }
        })
    }

    interface OnListener {
        fun onDefine(pwd: String) {}

        fun onCancel() {}
    }

    companion object {
        fun show(
            manager: FragmentManager?,
            type: Int,
            listener: OnListener?
        ): PassWordDialog {
            val dialog = PassWordDialog(type)
            dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setGravity(Gravity.CENTER)
            dialog.setCancel(false)
            dialog.setTouchOutsideCancel(false)
            dialog.listener = listener
            // A null manager throws NullPointerException here, and the tag is the simple class
            // name.
            dialog.show(manager!!, PassWordDialog::class.java.simpleName)
            return dialog
        }
    }
}
