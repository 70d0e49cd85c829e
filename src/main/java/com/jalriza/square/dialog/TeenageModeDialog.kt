/*
 * Notice dialog about teenage mode. Each of its three buttons clears the show-teenage flag through
 * AppManager and dismisses the dialog. The settings button then also opens TeenageSettingDialog.
 * initLayout inflates the binding that initView wires, so it must run first. The status and
 * navigation bars are transparent, with dark status icons.
 */
package com.jalriza.square.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import base.BaseDialog
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.dialog.TeenageSettingDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.square.R
import app.square.binding.DialogTeenageBinding

class TeenageModeDialog : BaseDialog() {
    /**
     * Set in initLayout; reading it before then throws.
     */
    private lateinit var binding: DialogTeenageBinding
    override fun initLayout(): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireActivity()
            ), R.layout.dialog_teenage, null, false
        )
        return binding.root
    }

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().transparentNavigationBar().init()
    }

    override fun initData() {}

    override fun initView(view: View) {
        binding.ivClose.setOnClickListener( this::onCloseClick )
        binding.tvSetting.setOnClickListener( this::onSettingsClick )
        binding.btnIKnow.setOnClickListener( this::onConfirmClick )
    }

    private fun onSettingsClick(view: View?) {
        AppManager.setShowTeenage(false)
        dismiss()
       // Uses the activity's fragment manager, since this dialog has just been dismissed; the
       // settings dialog's cancel callback does nothing.
       TeenageSettingDialog.show(
            requireActivity().supportFragmentManager,
            object : TeenageSettingDialog.OnListener {
                override fun onCancel() {}
            })
    }
    private fun onCloseClick(view: View?) {
        AppManager.setShowTeenage(false)
        dismiss()
    }
    private fun onConfirmClick(view: View?) {
        AppManager.setShowTeenage(false)
        dismiss()
    }

    companion object {
        fun show(manager: FragmentManager?): TeenageModeDialog {
            val dialog = TeenageModeDialog()
            // manager must not be null, because it is read with !!.
            dialog.show(manager!!, TeenageModeDialog::class.java.simpleName)
            return dialog
        }
    }
}
