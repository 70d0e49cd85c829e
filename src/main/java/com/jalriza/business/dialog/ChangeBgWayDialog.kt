/*
 * Shows a small rounded dialog with three buttons. Each button calls its listener method first and
 * then dismisses the dialog.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.jalriza.business.databinding.DialogChangeBgBinding
import com.jalriza.common.R
import base.BaseBindingDialog

class ChangeBgWayDialog : BaseBindingDialog<DialogChangeBgBinding>() {

    private var listener: OnListener? = null

    override fun initData() {
    }

    override fun initView() {
        // The rounded outline uses the dp_10 dimension as its corner radius.
        OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimension(requireActivity(), R.dimen.dp_10))
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.btnChoose.setOnClickListener {
            listener?.onChoose()
            dismiss()
        }
        binding.btnSelect.setOnClickListener {
            listener?.onSelect()
            dismiss()
        }
    }

    /**
     * With no listener set, the buttons only dismiss the dialog.
     */
    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    interface OnListener {
        /**
         * Every method has an empty default body, so callers override only the actions they
         * handle.
         */
        fun onSelect() {}
        fun onChoose() {}
        fun onCancel() {}
    }

    companion object {

        /**
         * The bundle defaults to an empty Bundle and is stored as the fragment's arguments.
         */
        fun show(manager: FragmentManager, bundle: Bundle = Bundle(), listener: OnListener): ChangeBgWayDialog {
            val dialog = ChangeBgWayDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.setListener(listener)
            dialog.arguments = bundle
            dialog.show(manager, ChangeBgWayDialog::class.java.simpleName)
            return dialog
        }

    }

}
