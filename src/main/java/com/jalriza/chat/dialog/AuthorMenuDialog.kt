/*
 * Shows the action menu for one chat contact, built from a FriendInfo and a friend flag passed in
 * its arguments. initView reads those arguments, hides the friend-only buttons for non-friends and
 * wires each button. Blocking goes through UserViewModel. On the callback it flips isBlack,
 * relabels the button and saves the new isBlock to ChatDBManager. The complaint, remark and delete
 * actions hide this menu rather than closing it, then open a follow-up dialog. That dialog later
 * dismisses the menu or, on cancel, shows it again.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chat.binding.AuthorMenuBinding
import app.util4.JsonUtil
import app.util.OutlineHelper
import app.util.ToastUtils
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.common.R
import dagger.hilt.android.AndroidEntryPoint

/*
* 聊天菜单
* */
@AndroidEntryPoint
class AuthorMenuDialog : Hilt_AuthorMenuDialog<AuthorMenuBinding>() {


    /**
     * viewModels() scopes the UserViewModel to this dialog, so the block and delete requests
     * belong to this fragment's lifetime.
     */
    private val viewmodel: UserViewModel by viewModels()

    private var listener:AuthorMenuListener? = null
    // 是否为好友
    private var isFriend: Boolean = true
    /**
     * Set only from the "Serializable" argument. While null, the remark and delete actions do
     * nothing and the complaint sends id 0 with an empty name.
     */
    var friendInfo: FriendInfo? = null
    /**
     * Starts as friendInfo.isBlock == 1 and is inverted after each block callback, e.g. false
     * becomes true and the label becomes "取消拉黑".
     */
    var isBlack:Boolean = false // 是否拉黑

    interface AuthorMenuListener {


    }

    companion object {


        /**
         * Arguments and listener are set before show so initView can read them. fragmentManager
         * must be non-null or the !! throws.
         */
        fun createAndShow(
            fragmentManager: FragmentManager?,
            bundle: Bundle?,
            listener: AuthorMenuListener?
        ) : AuthorMenuDialog {
            val dialog = AuthorMenuDialog()
            dialog.isCancelable = false
            dialog.dialog?.setCanceledOnTouchOutside(false)
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(fragmentManager!!, dialog.javaClass.simpleName)
            return dialog
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            bundle: Bundle?,
            listener: AuthorMenuListener?
        ) : AuthorMenuDialog {

            return createAndShow(
                fragmentManager, bundle, listener
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(R.color.white)
    }

    override fun initData() {

    }

    override fun initView() {
        arguments?.apply {
            // isFriend is read with getBoolean, which returns false when "Boolean" is absent. A
            // bundle without that key therefore hides the friend-only buttons. isFriend stays true
            // only when there are no arguments at all.
            this.getParcelable<FriendInfo>("Serializable")?.apply {

                friendInfo = this
                isBlack = this.isBlock == 1
            }
            isFriend = this.getBoolean("Boolean")
        }
        val clParent:ConstraintLayout = binding.clParent
        OutlineHelper.applyExtendedRoundRectOutline(60f,clParent)
        // Only remark, complaint and block are hidden. Cancel and delete stay visible for
        // non-friends.
        if(!isFriend) {
            binding.btnSettingRemark.visibility = View.GONE //  设置备注
            binding.btnComplaint.visibility = View.GONE // 投诉
            binding.btnBlockAuthor.visibility = View.GONE  //拉黑
        }
        // 取消
        binding.secondItem.setOnClickListener {
            dismiss()
        }
        // 设置备注
        binding.btnSettingRemark.setOnClickListener {
            showSettingRemarkDialog()
        }
        // 拉黑
        binding.btnBlockAuthor.apply {
            // The initial label comes from the stored isBlock, not from isBlack.
            text = if(friendInfo?.isBlock == 1) {
                "取消拉黑"
            } else {
                "拉黑"
            }
            setOnClickListener {
                // Inside the callback the dialog is dismissed first. Then isBlack is flipped and
                // friendInfo.isBlock becomes JsonUtil.toInt(isBlack). insertFriendsInfo writes it
                // back so the local contact matches, and the callback value it is shown as a
                // toast.
                viewmodel.blockFriendChat(mapOf("pid" to "${friendInfo?.friendUid}","type" to "1")) {
                    dismiss()
                    isBlack = if(isBlack) {
                        false
                    } else {
                        true
                    }
                    binding.btnBlockAuthor.text = if(isBlack) {
                        "取消拉黑"
                    } else {
                        "拉黑"
                    }
                    friendInfo?.apply {
                        this.isBlock = JsonUtil.toInt(isBlack)
                        ChatDBManager.get().insertFriendsInfo(this)
                    }
                    ToastUtils.showAppToast(it)
                }

            }
        }
        // 投诉
        binding.btnComplaint.setOnClickListener {
            // SueDialog is attached to childFragmentManager. Hiding keeps this dialog, and with it
            // the child, alive until onResult dismisses the menu.
            dialogHide()
            SueDialog.show(childFragmentManager,Bundle().apply {
                putLong("userID",friendInfo?.friendUid ?:0L)
                putString("String", friendInfo?.nickname ?: "")
                putInt("type", 0)
            }, object : SueDialog.OnListener {
                override fun onResult() {
                    dismiss()
                }
            })
        }
        // 删除好友
        binding.fourthItem.setOnClickListener {
            dialogHide()
            // Confirming deletes by friendUid. Cancelling calls dialogShow to bring the hidden
            // menu back.
            this@AuthorMenuDialog.showRemindDialog(content = "确定删除好友吗？", onDefine = {
                friendInfo?.apply {
                    requestDeleteFriend(this.friendUid)
                }
            }, onCancel = {
                dialogShow()
            })
        }

    }

    fun setListener(listener:AuthorMenuListener?) {
        this.listener = listener
    }


    fun requestDeleteFriend(userID:Long) {

        // The id is sent as a string. Success shows a toast and dismisses, and the failure
        // callback is empty.
        viewmodel.deleteFriend(mapOf("id" to "$userID"),{
            ToastUtils.showAppToast("删除成功")
            dismiss()
        }, {})

    }

    private fun showSettingRemarkDialog() {
        friendInfo?.apply {
            dialogHide()
            // Both onResult and onDismiss close this menu, so it never returns after the remark
            // dialog.
            EditSingleChatDialog.show(childFragmentManager,0,this.friendUid,this.noteName,this.avatar,object : EditSingleChatDialog.ResultListener {
                override fun onResult(res: String) {
                    dismiss()
                }

                override fun onDismiss() {
                    dismiss()
                }

            })
        }


    }
}
