/*
 * Shows a centered dialog announcing a new app version, with an update button and a close button.
 * show sets height, gravity and both cancel flags, then passes the version under "String" and the
 * release notes under "Other". initView reads both values into the title and a scrollable content
 * area. Each button reports to an optional OnListener.
 */
package com.jalriza.main.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalriza.main.R as MainR
import com.jalriza.main.databinding.DialogUpdateAppBinding
import app.util.OutlineHelper
import app.util.ResourceUtils
import base.BaseDialog

//检测更新
class UpdateAppDialog : BaseDialog() {
    private var listener: OnListener? = null
    private lateinit var binding: DialogUpdateAppBinding
    override fun initData() {

    }

    /**
     * Inflates without a parent view. binding is assigned only here, so initLayout must run before
     * initView uses it.
     */
    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            MainR.layout.dialog_update_app,
            null,
            false
        )
        return binding.root
    }

    override fun initVariable() {

    }

    override fun initView(view: View) {
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimension(requireActivity(), com.jalriza.common.R.dimen.dp_10),
            binding.clBody
        )

        binding.ivClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // Dismisses before calling onDefine, while close calls onCancel first. With a null
        // listener, either button only dismisses.
        binding.btnUpdate.setOnClickListener {
            dismiss()
            listener?.onDefine()
        }
        binding.tvTitle.text = "发现新版本${arguments?.getString("String")}"

        binding.tvContent.run {
            text = arguments?.getString("Other")
            // Lets long release notes scroll inside the TextView.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the callback it needs.
     */
    interface OnListener {
        fun onDefine() {

        }

        fun onCancel() {

        }
    }

    companion object {
        //动态设置宽高属性
        @JvmStatic
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): UpdateAppDialog {
            val dialog = UpdateAppDialog()
            dialog.setHeight(-2)
            dialog.setGravity(Gravity.CENTER)
            // These flags, the arguments and the listener are all set before show, so they are in
            // place when initView runs.
            dialog.setCancel(false)
            dialog.setTouchOutsideCancel(false) //触摸外部不消失
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(manager!!, UpdateAppDialog::class.java.simpleName)
            return dialog
        }
    }
}
