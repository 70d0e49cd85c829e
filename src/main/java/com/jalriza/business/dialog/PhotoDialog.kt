/*
 * Shows a choice dialog with camera, gallery and cancel buttons plus an optional view button, each
 * of which calls a listener method and then dismisses. The labels come from the Bundle keys
 * "String", "Other" and "type", and an empty or missing value keeps the layout's own label. The
 * view button and its divider line appear only when the "type" label is not empty. initVariable
 * also styles the system bars through ImmersionBar, and initView pads the body by the navigation
 * bar height.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import base.BaseBindingDialog
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.databinding.DialogPhotoBinding
import com.jalriza.common.R.color
import com.jalriza.common.R.dimen
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil

class PhotoDialog : BaseBindingDialog<DialogPhotoBinding>() {
    private var takeStr = ""
    private var chooseStr = ""
    private var viewContent: String = ""

    private var listener: OnListener? = null

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    override fun initVariable() {
        // Sets a white status bar with dark icons and a transparent navigation bar for this dialog
        // fragment.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(color.white)
            .transparentNavigationBar()
            .init()
        if (arguments != null) {
            takeStr = requireArguments().getString("String", "")
            chooseStr = requireArguments().getString("Other", "")
            viewContent = requireArguments().getString("type", "")
        }
    }

    override fun initData() {}

    override fun initView() {
        // The bottom padding equals the navigation bar height, which keeps the buttons clear of
        // the transparent navigation bar.
        binding.clBody.setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight(requireActivity()))

        if (takeStr.isNotEmpty()) {
            binding.btnCamera.text = takeStr
        }
        if (chooseStr.isNotEmpty()) {
            binding.btnGallery.text = chooseStr
        }
        // This code only ever makes the view button visible, so without a label it keeps the
        // visibility set in the layout.
        if (viewContent.isNotEmpty()) {
            binding.lineView.visibility = View.VISIBLE
            binding.btnView.visibility = View.VISIBLE
            binding.btnView.text = viewContent
        }
        val radius: Float = ResourceUtils.getDimension(requireActivity(), dimen.dp_10)
        OutlineHelper.applyExtendedRoundRectOutline(
            radius,
            binding.clBody
        )
        // Every button calls its listener method first and then dismisses, so the listener runs
        // while the dialog is still attached.
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnCamera.setOnClickListener {
            listener?.onCamera()
            dismiss()
        }


        binding.btnGallery.setOnClickListener {
            listener?.onGallery()
            dismiss()
        }


        binding.btnView.setOnClickListener {
            listener?.onView()
            dismiss()
        }
    }

    interface OnListener {
        fun onCancel() {}

        fun onCamera() {}

        fun onGallery() {}

        fun onView() {}
    }

    companion object {
        /**
         * The listener here is non-null, and the bundle defaults to null, which keeps every
         * default label and hides the view button.
         */
        fun show(
            manager: FragmentManager,
            listener: OnListener,
            bundle: Bundle? = null
        ): PhotoDialog {
            val dialog = PhotoDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.listener = listener
            dialog.arguments = bundle
            dialog.show(manager, PhotoDialog::class.java.simpleName)
            return dialog
        }
    }
}
