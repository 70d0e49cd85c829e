/*
 * Shows a centered, non-cancellable notice whose text comes from the KEY_CONTENT argument, with
 * one confirm button. initVariable reads the text and initLayout inflates the binding. initView
 * then rounds the body's corners, fills in the text and wires the button to call onDefine before
 * dismissing.
 */
package com.jalriza.business.dialog

import app.util.ResourceUtils
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogNoticeBinding
import com.jalriza.common.R.dimen
import app.util.OutlineHelper
import base.BaseDialog

class NoticeDialog : BaseDialog() {
    
    private lateinit var binding: DialogNoticeBinding
    private var content: String? = null
    private var listener: OnListener? = null
    
    override fun initView(view: View) {
        //设置圆角
        val radius = ResourceUtils.getDimension(requireContext(), dimen.dp_10)
        OutlineHelper.applyRoundRectOutline(radius, binding.clBody)
        
        // A missing KEY_CONTENT leaves content null, which leaves the text view empty.
        binding.tvContent.text = content
        binding.btnDefine.setOnClickListener {
            listener?.onDefine()
            dismiss()
        }
    }
    
    /**
     * Nothing to load; all content arrives through the arguments.
     */
    override fun initData() {
    
    }
    
    override fun initLayout(): View {
        val inflater = LayoutInflater.from(requireActivity())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice, null, false)
        return binding.root
    }
    
    override fun initVariable() {
        content = arguments?.getString(KEY_CONTENT)
    }
    
    companion object {
        const val KEY_CONTENT = "content"
        
        fun show(manager: FragmentManager, bundle: Bundle?) =
            NoticeDialog().apply {
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                // Cancel and outside-touch cancel are both disabled, leaving the confirm button as
                // the path that reaches the listener.
                setCancel(false)
                setTouchOutsideCancel(false)
                arguments = bundle
            }.apply { show(manager, this::class.java.name) }
        
        fun show(manager: FragmentManager, bundle: Bundle?, listener: OnListener?) =
            NoticeDialog().apply {
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setCancel(false)
                setTouchOutsideCancel(false)
                arguments = bundle
                setListener(listener)
            }.apply { show(manager, this::class.java.name) }
    }
    
    interface OnListener {
        /**
         * The default body is empty, so a listener may ignore the confirm event.
         */
        fun onDefine() {}
    }
    
    fun setListener(listener: OnListener?) {
        this.listener = listener
    }
}
