/*
 * Shows the stored friend-application notices in a list, lets the user agree, reject or delete
 * each one, and keeps the APPLY session row in the local database in step with the list.
 * initVariable registers a MsgHelp listener that puts incoming notices at the top of the list, and
 * onDestroyView unregisters the same object. Agree and reject go through UserViewModel callbacks;
 * on success they write the new status to the database and redraw the row. Opening the screen and
 * each incoming message report the APPLY session as read, and the back button zeroes that
 * session's count before finishing the activity.
 */
package com.jalriza.chat.fragment

import app.chat.ApplyNoticeAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.jalriza.chat.R
import com.jalriza.chat.data.ApplyNoticeMsg
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.FragmentNewFriendsBinding
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import app.util.debug
import app.util.ToastUtils.showAppToast

/**
 *    desc   : 新的朋友
 */
@AndroidEntryPoint
class NewFriendsFragment : Hilt_NewFriendsFragment<FragmentNewFriendsBinding, UserViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewFriendsFragment {
            val fragment = NewFriendsFragment()
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the title uses its sessionName and the read reports go
     * through that shared instance.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()
    private val adapter: ApplyNoticeAdapter by lazy { ApplyNoticeAdapter() }

    /**
     * Numeric type of the APPLY session, used both to look up the session row and as the sessionID
     * in read reports.
     */
    private val sessionType = SessionType.APPLY.type
    /**
     * Assigned in initVariable and read again in onDestroyView, so that the object removed from
     * MsgHelp is the one that was added.
     */
    private lateinit var onOtherMsgListener: MsgHelp.OnOtherMsgListener

    override fun initData() {

    }


    override fun initVariable() {
        onOtherMsgListener = object : MsgHelp.OnOtherMsgListener {
            override fun onResult(pair: Pair<Int, Any>?) {
                super.onResult(pair)
                try {
                    val type = pair?.first as Int?
                    val msg = pair?.second
                    debug("好友申请信息:$type $msg")
                    // Only a pair whose first value is 1008 is treated as carrying an
                    // ApplyNoticeMsg, but every pair still triggers the read report below; a
                    // failed cast lands in the catch and is only logged.
                    if (pair?.first == 1008) {
                        val value = pair.second as ApplyNoticeMsg
                        // Runs on lifecycleScope, so the insert at index 0 and the scroll to the
                        // top happen on the main thread and the newest notice is shown first.
                        lifecycleScope.launch {
                            adapter.add(0, value)
                            (binding.rvApplyNotice.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                0,
                                0
                            )
                        }
                    }
                    //上报已读
                    requestMsgRead()
                } catch (e: Exception) {
                    debug(e.message)
                }
            }
        }
        MsgHelp.addOnOtherMsgListener(onOtherMsgListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MsgHelp.removeOnOtherMsgListener(onOtherMsgListener)
    }

    override fun initView() {
        binding.titleBar.setTitle(chatViewModel.sessionName)
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(view: TitleBar) {
                super.onLeftClick(view)
                // If no APPLY session row exists nothing is written; otherwise its count is
                // cleared and the row is saved again before the activity closes.
                ChatDBManager.get().getSession(sessionType)?.apply {
                    count = 0
                    ChatDBManager.get().insertSession(this)
                }
                requireActivity().finish()
            }
        })
        binding.rvApplyNotice.adapter = adapter


        adapter.addOnItemChildClickListener(R.id.btn_agree) { adapter, _, position ->
            val msg = adapter.getItem(position) as ApplyNoticeMsg
            requestAgreeOrReject(msg, position)
        }
        adapter.addOnItemChildClickListener(R.id.btn_reject) { adapter, _, position ->
            val msg = adapter.getItem(position) as ApplyNoticeMsg
            requestAgreeOrReject(msg, position, true)
        }
        // Deleting a notice that is still pending (status 0) sends a refusal to the server
        // instead; any other status removes it from the database and the list.
        adapter.addOnItemChildClickListener(R.id.btn_delete) { adapter, _, position ->
            (adapter.getItem(position) as ApplyNoticeMsg?)?.let { msg ->
                if (msg.status == 0) {
                    requestAgreeOrReject(msg, position, true)
                } else {
                    ChatDBManager.get().deleteApplyNoticeMsgById(msg.id)
                    adapter.removeAt(position)
                    // Called after removeAt so the preview is built from the notice that is now
                    // first.
                    refreshSessionList()
                }
            }
        }
        val applyNoticeMsgList = ChatDBManager.get().loadApplyNoticeMsg()
        adapter.submitList(applyNoticeMsgList)

        //上报已读
        requestMsgRead()

    }

    private fun refreshSessionList() {
        ChatDBManager.get().getSession(sessionType)?.let {
            // An empty list gives an empty preview; otherwise the preview is the first notice's
            // userName followed by the fixed request text.
            it.content =
                if (adapter.getItemCount() == 0) "" else "${(adapter.getItem(0) as ApplyNoticeMsg?)?.userName}申请添加您为好友"
            ChatDBManager.get().insertSession(it)
        }
    }

    /**
     * Both branches send the notice's userID as "id". On success they set the status to 2 after a
     * refusal or 1 after an agreement, persist it and redraw row pos; on failure the error message
     * is shown as a toast.
     */
    private fun requestAgreeOrReject(
        item: ApplyNoticeMsg,
        pos: Int,
        isReject: Boolean = false,
    ) {
        if (isReject) {
            viewModel.refuseAddFriend(mapOf("id" to item.userID.toString()), {
                item.status = 2
                ChatDBManager.get().updateApplyNoticeMsgStatus(item.id, item.status)
                adapter.notifyItemChanged(pos)
                refreshSessionList()
            }, {
                showAppToast(it)
            })
        } else {
            viewModel.agreeAddFriend(mapOf("id" to item.userID.toString()), {
                item.status = 1
                ChatDBManager.get().updateApplyNoticeMsgStatus(item.id, item.status)
                adapter.notifyItemChanged(pos)
                // Agreeing adds a friend, so the stored friends list is fetched again instead of
                // rebuilding the session preview.
                requestList()
            }, {
                showAppToast(it)
            })
        }
    }

    //拉取好友列表
    private fun requestList() {
        // Sends an empty "con" and passes no failure callback; on success the stored friends are
        // cleared and then replaced with the result.
        viewModel.getFriendsInfo(
            mapOf("con" to ""),
            {
                //删除拉取的联系人列表
                ChatDBManager.get().deleteFriendsInfo()
                ChatDBManager.get().insertFriendsInfo(it)
            }
        )
    }

    /**
     * 上报已读
     */
    private fun requestMsgRead() {
        // "isSingle" is sent as "0" and the success callback is empty, so the outcome is not used
        // here.
        chatViewModel.setMsgRead(mapOf("isSingle" to "0", "sessionID" to "$sessionType"), {})
    }
}
