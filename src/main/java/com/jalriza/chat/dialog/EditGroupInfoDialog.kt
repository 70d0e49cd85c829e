/*
 * A dialog fragment for editing either a group's name (type 0) or the signed-in user's nickname in
 * that group (any other type). show() builds it through the secondary constructor, which stores
 * the type and the group as JSON in the arguments, then attaches a listener and shows it. initData
 * fills the subtitle, text field and avatar according to the type. Confirm sends the text through
 * ChatViewModel to the matching request and disables the button until a callback re-enables it. On
 * success the result goes to the listener and the dialog closes; on failure the dialog stays open
 * and shows the error.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chat.binding.DialogEditGroupInfoBinding
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ToastUtils
import app.util4.JsonUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R as CommonR
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
class EditGroupInfoDialog() : Hilt_EditGroupInfoDialog() {
    /**
     * Kept in the arguments (the group as JSON), so the dialog that the system restores (a rotation)
     * keeps its mode and group.
     */
    private val type: Int get() = requireArguments().getInt("type")
    /**
     * Decoded from the stored JSON on first access and then cached by lazy.
     */
    val detail: GroupInfo? by lazy {
        JsonUtil.fromJson(requireArguments().getString("detail"), GroupInfo::class.java)
    }

    /**
     * Used by show(). The system recreates the fragment through the no-argument constructor, which
     * then reads the same bundle.
     */
    constructor(type: Int, detail: GroupInfo?) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putString("detail", JsonUtil.toJson(detail))
        }
    }

    /**
     * Set by show(). It is not restored when the dialog is recreated, so a result then goes to no one.
     */
    private var listener: ResultListener? = null
    private lateinit var binding: DialogEditGroupInfoBinding
    private val viewmodel by viewModels<ChatViewModel>()
    /**
     * Read once, when the dialog object is constructed.
     */
    private val userAvatar = AppManager.userAvatar
    interface ResultListener {
        fun onResult(text: String?)
    }

    fun setListener(listener: ResultListener) {
        this.listener = listener;
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), R.layout.dialog_edit_group_info, null, false
        )
        return binding.root
    }

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(CommonR.color.white)
            .transparentNavigationBar().init()
        setCancel(true)
    }

    override fun initView(view: View) {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })
        OutlineHelper.applyRoundRectOutline(10f, binding.etValue, binding.btnConfirm)
        binding.btnConfirm.setOnClickListener {
            val content = binding.etValue.text.toString()
            // Only an empty field is rejected, so text made only of spaces is still sent.
            if (content.isEmpty()) {
                ToastUtils.showAppToast("不能输入空信息")
                return@setOnClickListener
            }
            // Any type other than 0, including 1, takes the nickname branch.
            if (type==0){
                requestRenameGroup(content)
            }else{
                requestRenameNick(content)
            }
            // Stays disabled while the request runs, so further taps send nothing. Each of the
            // request's callbacks turns it back on.
            binding.btnConfirm.isEnabled = false
        }
        binding.closeImage.setOnClickListener {
            binding.etValue.setText("")
        }
    }

    private fun requestRenameGroup(content: String) {
        // If detail is null, detail?.sessionID is null and toString() yields the text "null" for
        // "qid". The avatar is sent as an empty string.
        val map =  mapOf("qid" to detail?.sessionID.toString(),"name" to content,"avatar" to "")
        viewmodel.renameGroup(map,{
            setRenameResult(content)
        },{
            binding.btnConfirm.isEnabled = true
            ToastUtils.showAppToast(it.toString())
        })
    }
    private fun requestRenameNick(content: String) {
        // Uses the same session id key and sends the new nickname under "u_qname".
        val map =  mapOf("qid" to detail?.sessionID.toString(),"u_qname" to content)
        viewmodel.renameUserGroupNick(map,{
            setRenameResult(content)
        },{
            binding.btnConfirm.isEnabled = true
            ToastUtils.showAppToast(it.toString())
        })
    }

    private fun setRenameResult(content: String){
        binding.btnConfirm.isEnabled = true
        ToastUtils.showAppToast(content)
        // Reports the field's current text rather than the submitted content.
        listener?.onResult(binding.etValue.text.toString())
        dismiss()
    }

    override fun initData() {
        // All three values stay empty for any type other than 0 or 1.
        var avatar ="";var title ="";var subtitle ="";

        when(type){
            0->{
                subtitle = "修改群聊名称"
                avatar = detail?.avatar?:""
                title = detail?.name?:""
            }
            1->{
                subtitle = "我在群里的昵称"
                avatar = userAvatar
                // Finds the member whose userID equals the signed-in user. If there is no such
                // member or no nickname, the field starts empty.
                title =detail?.membersBean?.find {
                    it.userID == AppManager.userId
                }?.groupNickname?:""
            }
        }
        binding.subtitleText.setText(subtitle)
        binding.etValue.setText(title)
        // The thumbnail suffix is appended to the avatar URL. With an empty avatar, only the
        // suffix is loaded.
        ImageLoader.loadImageCropped(requireContext(), avatar + ConfigManager.getAvatarThumb(), binding.ivAvatar)
    }

    companion object {

        fun show(
            manager: FragmentManager?,
            type :Int,
            info: GroupInfo?,
            listener: ResultListener
        ):EditGroupInfoDialog{
            val dialog = EditGroupInfoDialog(type,info)
            dialog.setCancel(true)
            dialog.setListener(listener)
            // The !! throws if no FragmentManager is passed.
            dialog.show(manager!!, EditGroupInfoDialog::class.java.simpleName)
            return dialog
        }

    }

}
