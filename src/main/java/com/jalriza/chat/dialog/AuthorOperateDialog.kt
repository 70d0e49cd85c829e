/*
 * Shows a grid menu of actions on another user and carries them out through UserViewModel: follow
 * or unfollow, report and block or unblock, plus edit remark and delete for friends. initVariable
 * reads a FriendInfo from the arguments into plain fields. initData builds the menu from those
 * fields and the local chat database. initView binds the list and routes each tap by the item's
 * icon resource. On success, block and follow flip their local flag, write it back to the stored
 * friend record, tell the caller's Listener and close the dialog.
 */
package com.jalriza.chat.dialog

import app.chat.MenuAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chat.binding.OperateAuthorBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.R
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.impl.UpdateNoteData
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.chat.R.drawable
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.common.R.color
import com.jalriza.common.R.dimen
import dagger.hilt.android.AndroidEntryPoint
import app.util4.booleanToInt as toInt
import app.util.ResourceUtils
import app.util.ToastUtils

@AndroidEntryPoint
class AuthorOperateDialog : Hilt_AuthorOperateDialog<OperateAuthorBinding>() {
    /**
     * Scoped to this fragment by viewModels(); every network request of the dialog goes through
     * it.
     */
    private val viewmodel: UserViewModel by viewModels()
    private val adapter: MenuAdapter by lazy { MenuAdapter() }
    /**
     * The same list object is filled by initData and given to the adapter in initView.
     */
    private val menus: MutableList<KeyValueEntity> = mutableListOf()
    /**
     * Stays null when the arguments lack a FriendInfo; initData then builds no menu.
     */
    private var friendInfo: FriendInfo? = null
    private var userName: String = ""
    private var userID: Long = 0L

    /**
     * Both flags hold true only when the matching FriendInfo field equals 1, and they are flipped
     * after each successful request.
     */
    private var isBlack: Boolean = false
    private var isConcern: Boolean = false

    //黑名单 关注 操作对应菜单按钮的坐标
    private var blackIndex: Int = -1
    /**
     * Both indices stay -1 unless initData runs its body and finds the icon in the menu.
     */
    private var concernIndex: Int = -1
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * onBlock has an empty default body, so implementers need to override only the other three
     * callbacks.
     */
    interface Listener {
        fun onResult()

        fun onDelete()

        fun onRemarkChanged(remark: String)

        fun onBlock() {

        }
    }

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager,
            bundle: Bundle,
            listener: Listener
        ): AuthorOperateDialog {
            val fragment = AuthorOperateDialog()
            // The arguments and the listener are attached before show, so initVariable and the
            // callbacks can use them.
            fragment.arguments = bundle
            fragment.setListener(listener)
            fragment.dialog?.setCancelable(true)
            fragment.dialog?.setCanceledOnTouchOutside(true)
            fragment.show(manager, AuthorOperateDialog::class.java.simpleName)
            return fragment
        }
    }

    override fun initVariable() {
        arguments?.also {
            // Reads the parcel under the key "Serializable". If it is missing, userID stays 0,
            // userName stays empty and both flags stay false.
            val info = it.getParcelable<FriendInfo>("Serializable")
            if (info != null) {
                friendInfo = info
                isBlack = info.isBlock == 1
                isConcern = friendInfo?.isConcern == 1
                userID = friendInfo?.friendUid ?: 0L
                // The name prefers noteName and falls back to nickname when noteName is null or
                // empty. For example, noteName "" with nickname "Li" gives "Li".
                userName = friendInfo?.noteName ?: ""
                if (userName.isEmpty()) {
                    userName = friendInfo?.nickname ?: ""
                }
            }
        }
    }

    override fun initView() {
        binding.also {
            it.authorImage.setOnClickListener {
                dismiss()
            }
            // Lays the menu out in 4 columns with 10dp spacing.
            it.operateList.addItemDecoration(
                GridItemDecoration(
                    4, ResourceUtils.getDimensionSize(requireContext(), dimen.dp_10), true
                )
            )
            it.operateList.adapter = adapter
            adapter.submitList(menus)
            // Dispatch goes by the item's icon resource and not by position, because the menu
            // holds 3, 4 or 5 items depending on friendship.
            adapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as KeyValueEntity?
                item?.also {
                    when (it.value) {
                        R.drawable.ic_author_menu_sue -> {
                            dialogHide()
                            val bundle = Bundle()
                            // These keys are what this dialog passes to SueDialog. The dialog
                            // closes once a report succeeds.
                            bundle.putLong("userID", userID)
                            bundle.putString("String", userName)
                            bundle.putInt("Other", 0)
                            SueDialog.show(childFragmentManager, bundle, object : SueDialog.OnListener {
                                override fun onResult() {
                                    dismiss()
                                }
                            })
                        }

                        R.drawable.ic_author_menu_block -> {
                            dialogHide()
                            // Unblocking sends the request at once. Blocking asks for confirmation
                            // first, and cancelling closes the dialog.
                            if (isBlack) {
                                requestBlock()
                            } else {
                                showRemindDialog(
                                    content = "确定拉黑" + userName + "吗？",
                                    onDefine = { requestBlock() }, onCancel = { dismiss() })
                            }
                        }

                        drawable.ic_author_menu_edit -> {
                            showSettingRemarkDialog()
                        }

                        drawable.ic_author_menu_concern -> {
                            // Unfollowing needs confirmation, but following is sent straight away.
                            if (isConcern) {
                                showRemindDialog(
                                    content = "确定取消关注" + userName + "吗？",
                                    onDefine = { requestConcern(userID) }, onCancel = { dismiss() })
                            } else {
                                requestConcern(userID)
                            }
                        }

                        drawable.ic_author_menu_delete -> {
                            dialogHide()
                            // Unlike the other confirmations, cancelling here calls dialogShow
                            // instead of dismiss.
                            showRemindDialog(
                                content = "确定删除" + userName + "吗？",
                                onDefine = { friendInfo?.also { x -> requestDeleteFriend(x.friendUid) } },
                                onCancel = { dialogShow() })
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        if (friendInfo != null) {
            // The local record decides whether a non-friend still gets a delete entry.
            val friend = ChatDBManager.get().getFriendByUid(friendInfo!!.friendUid)
            // Base order is follow, report, block, and each label reflects the current flag.
            var list = mutableListOf<KeyValueEntity>().apply {
                add(
                    KeyValueEntity(
                        if (isConcern) "取消关注" else "关注",
                        drawable.ic_author_menu_concern
                    )
                )
                add(
                    KeyValueEntity(
                        "投诉",
                        R.drawable.ic_author_menu_sue
                    )
                )
                add(
                    KeyValueEntity(
                        if (isBlack) "取消拉黑" else "拉黑",
                        R.drawable.ic_author_menu_block
                    )
                )
            }

            // Friends get "edit remark" first and "delete" last, which makes 5 items. A non-friend
            // with a local record gets only "delete" appended, which makes 4. Anyone else keeps
            // the 3 base items.
            if (friendInfo!!.isFriend == 1) {
                list = mutableListOf<KeyValueEntity>().apply {
                    add(
                        KeyValueEntity("修改备注", drawable.ic_author_menu_edit)
                    )
                    addAll(list)
                    add(
                        KeyValueEntity("删除好友", drawable.ic_author_menu_delete)
                    )
                }
            } else if (friend != null) {
                list = mutableListOf<KeyValueEntity>().apply {
                    addAll(list)
                    add(
                        KeyValueEntity("删除好友", drawable.ic_author_menu_delete)
                    )
                }
            }
            menus.addAll(list)
            val values = menus.map { it.value }
            // indexOf returns -1 when the icon is absent.
            blackIndex = values.indexOf(R.drawable.ic_author_menu_block)
            concernIndex = values.indexOf(R.drawable.ic_author_menu_block)
        }
    }

    //拉黑
    private fun requestBlock() {
        // Sends pid and type "1". On error the dialog just closes. On success the block label is
        // toggled in place at blackIndex and that row is redrawn.
        viewmodel.blockFriendChat(mapOf("pid" to userID.toString(), "type" to "1"), onError = { dismiss() }, onResult = {
            isBlack = !isBlack
            this@AuthorOperateDialog.adapter.getItem(blackIndex)?.also {
                it.key = if (isBlack) "取消拉黑" else "拉黑"
                this@AuthorOperateDialog.adapter.notifyItemChanged(blackIndex)
            }
            ChatDBManager.get().getFriendByUid(userID)?.also {
                it.isBlock = isBlack.toInt()
                ChatDBManager.get().insertFriendsInfo(it)
            }
            listener?.onBlock()
            ToastUtils.showAppToast(it)
            dismiss()
        })
    }

    //关注
    fun requestConcern(userID: Long) {
        // Only a success callback is passed. The parameter userID shadows the field of the same
        // name.
        viewmodel.concernUser(mapOf("user_id" to userID.toString()), {
            isConcern = !isConcern
            ToastUtils.showAppToast(if (isConcern) "关注成功" else "取消关注")
            ChatDBManager.get().getFriendByUid(userID)?.also {
                it.isConcern = isConcern.toInt()
                ChatDBManager.get().insertFriendsInfo(it)
            }
            (ARouter.getInstance().build("/square/UpdateNoteDataImpl")
                .navigation() as UpdateNoteData?)?.setUserConcern(userID, isConcern)
            listener?.onResult()
            dismiss()
        })
    }

    //删除好友
    private fun requestDeleteFriend(userID: Long) {
        // The failure callback is empty, so on error the dialog stays open and the listener is not
        // called.
        viewmodel.deleteFriend(
            mapOf("id" to userID.toString()),
            {
                listener?.onDelete()
                ToastUtils.showAppToast("删除成功")
                dismiss()
            },
            { })
    }

    /**
     * 修改备注
     */
    private fun showSettingRemarkDialog() {
        // Does nothing when friendInfo is null. Either a saved remark or closing the edit dialog
        // closes this dialog too.
        this.friendInfo?.also {
            dialogHide()
            EditSingleChatDialog.show(
                childFragmentManager, 0, it.friendUid, it.noteName, it.avatar,
                object : EditSingleChatDialog.ResultListener {
                    override fun onResult(res: String) {
                        listener?.onRemarkChanged(res)
                        dismiss()
                    }

                    override fun onDismiss() {
                        dismiss()
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base view setup and sets the navigation bar to white.
        setNavigationBarColor(color.white)
    }

}
