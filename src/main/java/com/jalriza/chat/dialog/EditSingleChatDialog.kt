/*
 * Shows a dialog with an avatar and an editable name field. With type 0 it fills in the friend's
 * current name and avatar, and confirming sends the entered text to
 * UserViewModel.editFriendNickName. The companion show() builds the dialog, attaches the
 * ResultListener and displays it. The binding is assigned in initLayout and read by the other init
 * methods and click handlers, so initLayout must run before them. A successful rename passes the
 * edited text to the listener and closes the dialog, and any dismissal reports onDismiss when a
 * listener is set.
 */
package com.jalriza.chat.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import base.BaseDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.chat.R
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.DialogEditGroupInfoBinding
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ToastUtils

/**
 * desc   : 修改好友备注
 */
@AndroidEntryPoint
class EditSingleChatDialog constructor(private val type: Int = 0, private val userId: Long = 0, private val userName: String = "", private val userAvatar: String = "") : Hilt_EditSingleChatDialog() {
    private lateinit var binding: DialogEditGroupInfoBinding
    private val viewmodel: UserViewModel by viewModels()
    interface ResultListener {
        fun onResult(content: String)
        fun onDismiss()
    }
    companion object {
        fun show(
            manager: FragmentManager?,
            type: Int,
            userId: Long,
            userName: String,
            userAvatar: String,
            listener: ResultListener
        ): EditSingleChatDialog {
            val dialog = EditSingleChatDialog(type, userId, userName, userAvatar)
            dialog.setCancel(true)
            dialog.setListener(listener)
            dialog.setAnimation(R.style.DialogFragmentAnim)
            // The manager parameter is nullable but is asserted non-null here, so passing null
            // throws at this line.
            dialog.show(manager!!, EditSingleChatDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * Must be set before a rename can succeed, since it calls it; dismissal calls it only when
     * set. show() always sets it.
     */
    private lateinit var listener: ResultListener

    fun setListener(listener: ResultListener) {
        this.listener = listener
    }

    override fun initData() {
        var title = ""
        var avatar = ""
        var name = ""
        // Type 0 takes the title, avatar and name from the constructor arguments. Type 1 uses
        // AppManager.userAvatar and leaves the title and name empty. Any other type leaves all
        // three empty, so an empty avatar string is passed to the image loader.
        when (type) {
            0 -> {
                title = "修改好友备注"
                avatar = userAvatar
                name = userName
            }

            1 -> {
                avatar = AppManager.userAvatar
            }
        }

        binding.subtitleText.text = title
        binding.etValue.setText(name)
        ImageLoader.loadImageCropped(requireContext(), avatar, binding.ivAvatar)
    }

    override fun initLayout(): View {
        val inflater = LayoutInflater.from(activity);
        // The view is inflated without a parent and without attaching, and its root is returned.
        binding = DataBindingUtil.inflate<DialogEditGroupInfoBinding>(
            inflater,
            R.layout.dialog_edit_group_info,
            null,
            false
        )
        return binding.root
    }

    override fun initVariable() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(com.jalriza.common.R.color.white)
            .transparentNavigationBar()
            .init()

        setCancel(true)
    }

    override fun initView(view: View) {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })


        val dp10 = 10F
        OutlineHelper.applyRoundRectOutline(dp10, binding.etValue, binding.btnConfirm)
        OutlineHelper.applyOvalOutline(binding.ivAvatar)

        binding.btnConfirm.setOnClickListener {
            val content = binding.etValue.text.toString()
            // Type 0 sends the text even when it is empty; only the other branch rejects empty
            // input with a toast.
            if (type == 0) {
                requestRenameName(content)
            } else {
                if (content.isEmpty()) {
                    ToastUtils.showAppToast("不能输入空信息")
                    return@setOnClickListener
                }

                binding.btnConfirm.isEnabled = false
            }
        }

        binding.closeImage.setOnClickListener {
            // The close icon only clears the field and does not dismiss the dialog.
            binding.etValue.setText("")
        }
    }

    private fun requestRenameName(content: String) {
        val params = mutableMapOf<String, String>()
        params["id"] = userId.toString()
        params["content"] = content

        // The success callback reads the field again instead of using content, so the listener
        // gets whatever the field holds when the response arrives. The error callback re-enables
        // the confirm button and shows the error text.
        viewmodel.editFriendNickName(params, onResult = {
            ToastUtils.showAppToast("修改成功")
            listener.onResult(binding.etValue.text.toString())
            dismiss()
        }, onError = {
            binding.btnConfirm.isEnabled = true
            ToastUtils.showAppToast(it)
        })
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        // The guard covers a dialog created without setListener; reading the uninitialized
        // lateinit would otherwise throw UninitializedPropertyAccessException.
        if (::listener.isInitialized) listener.onDismiss()
    }
}
