/*
 * A modal dialog that collects a greeting and, once the user confirms, pays to send a friend
 * request to one user. show() passes a bundle carrying an AddFriendConfig as JSON under "String"
 * and the target ID under "Long". initVariable reads that bundle, initView fills the text, and the
 * confirm button hides this dialog before opening AddFriendConfirmDialog. PayConfirmListener then
 * either shows this dialog again or calls requestPayAndAddFriend, which stores the returned chats,
 * notifies the SuccessListener and dismisses.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.jalriza.business.dialog.RechargeDialog
import com.jalriza.chat.R
import com.jalriza.chat.data.AddFriendConfig
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.DialogApplyAddUserBinding
import app.util4.JsonUtil
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils

@AndroidEntryPoint
class ApplyAddUserDialog : Hilt_ApplyAddUserDialog() {

    companion object {

        /**
         * The manager must be non-null because of the !! call. Back press and outside touches are
         * both disabled, so the dialog closes only through the close icon or a successful request.
         */
        @JvmStatic
        fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: SuccessListener?
        ): ApplyAddUserDialog {
            val dialog = ApplyAddUserDialog()
            dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setGravity(Gravity.CENTER)
            dialog.setCancel(false)
            dialog.setTouchOutsideCancel(false)
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(manager!!, ApplyAddUserDialog::class.java.simpleName)
            return dialog
        }
    }

    private lateinit var binding: DialogApplyAddUserBinding
    private var listener: SuccessListener? = null
    /**
     * Stays 0 when the bundle has no "Long" entry.
     */
    private var userID: Long = 0
    private val viewModel  by viewModels<UserViewModel>()
    private var addFriendConfig = AddFriendConfig()

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_apply_add_user,
            null,
            false
        )
        return binding.root
    }

    override fun initVariable() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // A missing config string, or a parse result of null, leaves the default AddFriendConfig
        // in place.
        arguments?.let { bundle ->
            bundle.getString("String")?.let { content ->
                addFriendConfig = JsonUtil.fromJson(content, AddFriendConfig::class.java)?: AddFriendConfig()
            }
            userID = bundle.getLong("Long")
        }
    }

    override fun initView(view: View) {

        binding.tvDesc.text = addFriendConfig.addFriendGiftPrompt
        binding.tvContent.text = "给对方打个招呼吧~ 😊"

        var radius: Float = ResourceUtils.getDimension(requireActivity(), com.jalriza.common.R.dimen.dp_10)
        OutlineHelper.applyRoundRectOutline(radius, binding.clBody)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnDefine.setOnClickListener {
            // The dialog is hidden rather than dismissed, so the typed greeting survives and
            // PayConfirmListener can show it again.
            dialogHide()
            val bundle = Bundle()
            // The same config is passed on as JSON under the same "String" key that initVariable
            // reads.
            bundle.putString("String", JsonUtil.toJson(addFriendConfig))
            AddFriendConfirmDialog.newInstance(
                childFragmentManager,
                bundle,
                PayConfirmListener(this)
            )
        }

        binding.ivClear.setOnClickListener {
            binding.etDesc.setText("")
        }
    }

    override fun initData() {
    }

    /**
     * The greeting is read from etDesc when this runs, after confirmation, so any edits made up to
     * that point are sent.
     */
    fun requestPayAndAddFriend() {
        val body = mapOf(
            "pid" to userID.toString(),
            "content" to binding.etDesc.text.toString()
        )
        viewModel.payAndAddFriend(body) { result ->
            if (result.status == 0) {
                ToastUtils.showAppToast("星钻不足，请先充值！")
                dialogShow()
                RechargeDialog.show(
                    childFragmentManager,
                    Bundle(),
                    object : RechargeDialog.OnListener {
                        override fun onResult() {
                            super.onResult()
                        }
                    })
            } else {
                // Each returned chat is written locally before the listener is notified.
                for (chat in result.chats) {
                    ChatDBManager.get().insertMergerChat(chat, true)
                }
                listener?.onSuccess()
                dismiss()
            }
        }
    }

    /**
     * Holds the owning dialog so the confirm dialog's two buttons can show it again or start the
     * paid request.
     */
    class PayConfirmListener(private val dialog: ApplyAddUserDialog) :
        AddFriendConfirmDialog.AddFriendConfirmListener {
        override fun onCancel() {
            super.onCancel()
            dialog.dialogShow() //重新显示上一个弹框
        }

        override fun onDefine() {
            super.onDefine()
            dialog.requestPayAndAddFriend()
        }
    }

    fun setListener(listener: SuccessListener?) {
        this.listener = listener
    }

    interface SuccessListener {
        fun onSuccess() {}
    }
}
