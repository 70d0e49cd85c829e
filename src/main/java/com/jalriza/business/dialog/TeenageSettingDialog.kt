/*
 * Shows a dialog for choosing one of two content modes, stored as 0 or 1, and committing the
 * choice behind a password check. On setup it asks for a new password through PassWordDialog when
 * none is stored. It then loads the current status from AccountViewModel into contentPos,
 * AppManager and the row label. Picking a row entry only changes contentPos. Committing compares
 * contentPos with AppManager.teenageStatus, asks for the password, and on a match saves the value
 * locally and sends it through the view model.
 */
package com.jalriza.business.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.databinding.DialogTeenageStatusBinding
import com.jalriza.business.manager.TalksManager
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import app.util.ResourceUtils
import app.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import picker.OptionPicker

@AndroidEntryPoint
class TeenageSettingDialog : Hilt_TeenageSettingDialog() {

    private var listener: OnListener? = null

    internal val viewModel: AccountViewModel by viewModels()

    companion object {
        // The manager must not be null, because the non-null assertion throws otherwise; the
        // listener is attached only when one is given.
        fun show(manager: FragmentManager?, listener: OnListener? = null): TeenageSettingDialog {
            val dialog = TeenageSettingDialog()
            dialog.setCancel(true)
            if (listener != null) dialog.setListener(listener)
            dialog.show(manager!!, TeenageSettingDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * Holds the selected mode; it stays 0 until the load callback replaces it, and both the picker
     * and the commit button read it.
     */
    var contentPos: Int = 0


    private fun showContentChoose() {
        val playerData: MutableList<Any> = mutableListOf()
        playerData.add(KeyValueEntity("全部", 0))
        playerData.add(KeyValueEntity("青少年内容", 1))


        val picker = OptionPicker(requireActivity())
        picker.setStyle(1, 15, ResourceUtils.getColor(requireContext(), R.color.color_bkg_dialog))
        picker.setHeight(140)
        picker.setData(playerData)
        // Preselect the entry matching the current content setting
        val select: MutableList<Any> = mutableListOf()
        // Keeps the entries whose value equals contentPos, so with contentPos 1 the second entry
        // becomes the picker's default; if nothing matches, no default is set.
        playerData.forEach { any ->
            (any as KeyValueEntity).run {
                if (this.value == contentPos) select.add(any)
            }
        }

        if (select.isNotEmpty()) picker.setDefaultValue(select[0])
        picker.setListener { _: Int, item: Any ->
            item as KeyValueEntity
            // Only the label and contentPos change here; nothing is saved until the commit button
            // is pressed.
            contentPos = item.value as Int
            binding.sfVideo.setTvValue(item.key)
        }
        picker.show()
    }


    /**
     * Assigned in initLayout, so initVariable and initView depend on initLayout running first.
     */
    private lateinit var binding: DialogTeenageStatusBinding
    override fun initData() {}

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), com.jalriza.business.R.layout.dialog_teenage_status, null, false)
        return binding.root
    }

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).transparentNavigationBar().init()
        // No password stored yet: ask for one, closing this dialog if cancelled
        if (TalksManager.teenageSettingPwd.isEmpty()) {
            PassWordDialog.show(childFragmentManager, 0, object : PassWordDialog.OnListener {
                override fun onCancel() {
                    super.onCancel()
                    listener?.onCancel()
                    dismiss()
                }
            })
        }
        // The callback overwrites contentPos, so a pick made before loading finishes is replaced
        // by the loaded value.
        viewModel.loadTeenageStatus {
            contentPos = it
            AppManager.setTeenageStatus(it)
            binding.sfVideo.setTvValue(if (it == 0) "全部" else "青少年内容")

        }
    }

    override fun initView(view: View) {
        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })
        binding.sfVideo.setOnBodyClickListener { showContentChoose() }
        binding.btnCommit.setOnClickListener {
            // Committing the value just loaded into AppManager only shows a toast and returns,
            // without asking for the password.
            if (contentPos == AppManager.teenageStatus) {
                ToastUtils.showAppToast("内容未修改")
                return@setOnClickListener
            }
            PassWordDialog.show(childFragmentManager, 1, object : PassWordDialog.OnListener {
                override fun onDefine(pwd: String) {
                    super.onDefine(pwd)
                    // On a mismatch nothing is stored and the method returns after the toast.
                    if (pwd != TalksManager.teenageSettingPwd) {
                        ToastUtils.showAppToast("密码错误!请重新输入")
                        return
                    }
                    // The local status is set before the request is sent, and the success toast
                    // comes only from the request callback; the map carries the value as a string,
                    // for example "1".
                    AppManager.setTeenageStatus(contentPos)
                    viewModel.setTeenageStatus(mapOf("state" to contentPos.toString())) { ToastUtils.showAppToast("设置成功") }
                }
            })

        }
    }

    fun setListener(listener: OnListener) {
        this.listener = listener
    }

    /**
     * onCancel is reached only when the password prompt shown for a missing password is cancelled.
     */
    interface OnListener {
        fun onCancel()
    }
}
