/*
 * Bottom dialog asking whether to save a draft, discard it or cancel. It passes the choice to a
 * SaveDraftsListener and then dismisses itself. The companion show creates the dialog, attaches
 * the listener and arguments, and shows it with the class's simple name as tag. initVariable sets
 * a white status bar with dark icons, and initView pads the body and rounds its corners.
 */
package com.jalriza.square.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import base.BaseBindingDialog
import com.gyf.immersionbar.ImmersionBar
import app.square.binding.DialogSaveDraftsBinding
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil

class SaveDraftsDialog : BaseBindingDialog<DialogSaveDraftsBinding>() {
    /**
     * Every method has an empty default, so callers override only the choices they handle.
     */
    interface SaveDraftsListener {
        fun onSave() {}
        fun onDiscard() {}
        fun onCancel() {}
    }

    override fun initData() {}

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(com.jalriza.common.R.color.white).transparentNavigationBar().init()
    }

    override fun initView() {
        // Bottom padding equals the status bar height.
        binding.clBody.setPadding(0, 0, 0, ScreenUtil.getStatusBarHeight(requireActivity()))
        val dimenSize =
            ResourceUtils.getDimensionSize(requireActivity(), com.jalriza.common.R.dimen.dp_10)
        // Corner radius comes from the dp_10 dimension.
        OutlineHelper.applyExtendedRoundRectOutline(
            dimenSize.toFloat(), binding.clBody,
        )
        binding.btnCancel.setOnClickListener( this::onCancelClick )
        binding.btnSave.setOnClickListener( this::onSaveClick )
        binding.btnUnSave.setOnClickListener( this::onDiscardClick )
        // Replaces the handler set earlier for btnCancel, so a cancel tap runs onCloseClick.
        binding.btnCancel.setOnClickListener( this::onCloseClick )
    }

    private fun onSaveClick(view: View?) {
        // The listener is optional; without one the button only dismisses.
        if (listener != null) {
            listener!!.onSave()
        }
        dismiss()
    }

    private fun onDiscardClick(view: View?) {
        if (listener != null) {
            listener!!.onDiscard()
        }
        dismiss()
    }

    private fun onCloseClick(view: View?) {
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    /**
     * Held only in this field and set through setListener before show.
     */
    private var listener: SaveDraftsListener? = null
    fun setListener(listener: SaveDraftsListener) {
        this.listener = listener
    }

    private fun onCancelClick(view: View?) {
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    companion object {
        fun show(
            manager: FragmentManager, listener: SaveDraftsListener,
            bundle: Bundle? = null
        ): SaveDraftsDialog {
            val dialog = SaveDraftsDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.setListener(listener)
            dialog.arguments = bundle
            dialog.show(manager, SaveDraftsDialog::class.java.simpleName)
            return dialog
        }
    }
}
