/*
 * Shows the interactive message list: stored messages are loaded from ChatDBManager into a
 * MessageAdapter, the session is marked read through the fragment's view model, and new messages
 * pushed by MsgHelp are added to the top. The MsgHelp listener is registered in initVariable and
 * removed in onDestroyView. The title bar's left button zeroes the session's unread count and then
 * finishes the activity. The right button clears every stored message after the user confirms.
 */
package com.jalriza.chat.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.TitleBar
import com.jalriza.business.ext.bindEmptyView
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.chat.data.InteractiveMsg
import com.jalriza.chat.data.MsgType
import com.jalriza.chat.data.NoteMsg
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.view.FriendHomePageActivity
import com.jalriza.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.chat.MessageAdapter
import app.chat.binding.FragmentInteractiveMsgBinding
import app.util.DebugLog
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import kotlinx.coroutines.launch

/**
 * 互动消息界面
 */
@AndroidEntryPoint
class InteractiveMsgFragment : Hilt_InteractiveMsgFragment<FragmentInteractiveMsgBinding, ChatViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = InteractiveMsgFragment()
    }

    // 共享数据
    private val chatViewModel: ChatViewModel by activityViewModels()

    /**
     * Lazy single instance shared by the RecyclerView, the click handler, the MsgHelp listener and
     * the clear action.
     */
    val adapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    /**
     * Used both as the session key in ChatDBManager and, as a string, as sessionID in the read
     * request.
     */
    private val sessionType = SessionType.INTERACTIVE.type
    /**
     * onDestroyView reads this, so initVariable must have run before the view is destroyed or a
     * lateinit access error is thrown.
     */
    private lateinit var onOtherMsgListener: MsgHelp.OnOtherMsgListener

    override fun initData() {
    }

    // 标记已读
    private fun requestMsgRead() {
        // The result callback is empty, so success or failure of the read request is not acted on.
        viewModel.setMsgRead(mapOf("isSingle" to "0", "sessionID" to sessionType.toString()), {

        })
    }

    private fun toNoteDetail(userID: Long, noteBean: NoteMsg?) {
        if (noteBean == null) {
            return
        }
        // If otherToSquareInstance is null, nothing opens; noteType 1 is passed on as a true flag.
        ARouteManager.otherToSquareInstance?.toNoteDetail(
            requireActivity(),
            userID, noteBean.noteID, noteBean.noteType == 1
        )
    }

    override fun initVariable() {
        arguments?.let {
        }

        onOtherMsgListener = object : MsgHelp.OnOtherMsgListener {
            override fun onResult(pair: Pair<Int, Any>?) {
                super.onResult(pair)
                try {
                    // Only code 1006 is treated as an InteractiveMsg; every other code still
                    // triggers the read request below.
                    if (pair?.first == 1006) {
                        val msg = pair.second as InteractiveMsg
                        // Inserted at index 0 and scrolled to offset 0 so the newest message is
                        // visible.
                        lifecycleScope.launch {
                            adapter.add(0, msg)
                            (binding.rvMsg.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                        }
                    }

                    requestMsgRead()
                } catch (e: Exception) {
                    DebugLog.debug(e.message)
                }
            }
        }
        MsgHelp.addOnOtherMsgListener(onOtherMsgListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initVariable; without it MsgHelp would keep calling a
        // callback that touches a destroyed binding.
        MsgHelp.removeOnOtherMsgListener(onOtherMsgListener)
    }

    override fun initView() {
        binding.titleBar.setTitle(chatViewModel.sessionName)
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {

            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // The count is zeroed and the session written back before the activity finishes.
                ChatDBManager.get().getSession(sessionType)?.run {
                    this.count = 0
                    ChatDBManager.get().insertSession(this)
                }
                requireActivity().finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // With nothing listed, no confirmation dialog is shown.
                if (adapter.items.isEmpty()) {
                    return
                }
                val fragment = this@InteractiveMsgFragment
                // On confirm: delete the stored rows, blank the session's content, then empty the
                // adapter.
                fragment.showRemindDialog("清空", "确认要清空互动所有消息吗？", onDefine = {
                    ChatDBManager.get().deleteAllInteractiveMsg()
                    // 更新当前会话
                    ChatDBManager.get().getSession(SessionType.INTERACTIVE.type)?.run {
                        this.content = ""
                        ChatDBManager.get().insertSession(this)
                    }
                    fragment.adapter.submitList(emptyList())
                })
            }
        })

        binding.rvMsg.let {
            it.adapter = this.adapter
        }

        binding.rvMsg.bindEmptyView(binding.clParent, adapter, "暂无互动消息")

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as InteractiveMsg?

            if (item != null) {
                val type = item.type
                // CONCERN opens the user's home page with userID under key "Long". LIKE and
                // COMMENT open the note. GIFT opens a routed page. Other types do nothing.
                if (type == MsgType.CONCERN.value) {
                    val bundle = Bundle()
                    bundle.putLong("Long", item.userID)
                    val intent = Intent(requireActivity(), FriendHomePageActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else if (type == MsgType.LIKE.value) { // 点赞
                    toNoteDetail(item.userID, item.getNoteBean())
                } else if (type == MsgType.COMMENT.value) { // 评论
                    toNoteDetail(item.userID, item.getNoteBean())
                } else if (type == MsgType.GIFT.value) {
                    ARouter.getInstance().build("/store/PopularityExchangeActivity").navigation()
                }
            }
        }

        // The list shows stored messages first, and only after that is the session marked read.
        val list = ChatDBManager.get().loadInteractiveMsg()
        adapter.submitList(list)

        requestMsgRead()
    }

}
