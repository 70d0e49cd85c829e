package com.jalriza.chat.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jalriza.chat.R
import com.jalriza.chat.data.GroupManager
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.util.DebugLog
import app.util.ResourceUtils
import app.chat.binding.ChatActivityBinding

@AndroidEntryPoint
@Route(path = "/chat/ChatActivity")
class ChatActivity : BaseVMActivity<ChatActivityBinding, ChatViewModel>(), MsgHelp.OnMsgListener,
    MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener, MsgHelp.OnCallMsgListener,
    MsgHelp.OnInputStatusListener {

    @JvmField
    var extraIsFriend: Int = 0

    @JvmField
    var extraSessionID: Long = 0L

    private var friendUID: Long = 0L
    private var hasNewMsg = false
    private var isInput = false
    private var isOnceBottom = false
    private var isShock = false
    private var lastMsgID = 0
    private var sliderToBottomCount = 0
    private var viewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    @JvmField
    var extraIsSingle: Boolean = false

    @JvmField
    var extraUserName: String? = null

    @JvmField
    var extraAvatar: String? = null

    private var isInGroup = false

    fun loadOnlineStatus() {
        viewModel.getUserOnlineStatus(extraSessionID.toString(), isInput, {
            binding.progressBar.visibility = View.GONE
            // friendUID is set only when the status call succeeds.
            this@ChatActivity.friendUID = it.userID
            val color = if (it.isOnline) com.jalriza.common.R.color.green else com.jalriza.common.R.color.text
            val c = ResourceUtils.getColor(this, color)
            binding.onlineText.text = if (it.isOnline) "在线" else "离线"
            binding.onlineText.setTextColor(c)
            binding.friendOnlineText.text = if (it.isOnline) "在线" else "离线"
            binding.friendOnlineText.setTextColor(c)
        }, {
            // The failure path resets only onlineText. friendOnlineText keeps its previous value.
            binding.progressBar.visibility = View.GONE
            val c = ResourceUtils.getColor(this, com.jalriza.common.R.color.text)
            binding.onlineText.text = "离线"
            binding.onlineText.setTextColor(c)

        })

    }

    private fun requestDelete(msgId: Long, time: Long) {
        viewModel.deleteMsg(extraIsSingle,
            msgId,
            {
                // Local data is deleted by time only inside the callback passed to deleteMsg.
                deleteLocalData(time)
            })

    }

    companion object {
        private fun handleGroupChange(value: String, chat: ChatActivity) {
            val group = Gson().fromJson(value, GroupInfo::class.java)
            if (group.sessionID != chat.extraSessionID) {
                return
            }
            chat.extraAvatar = group.avatar
            // Type 1 groups only rename the chat. Other types change whether the input can be
            // edited.
            if (group.type == 1) {
                chat.extraUserName = group.name
                chat.binding.titleText.text = chat.extraUserName
                GroupManager.updateMap[group.sessionID] = Pair(0, group)
            } else {
                if (group.needAdd) {
                    chat.isInGroup = true
                    chat.setCanEdit(true)
                }

                // This check comes after needAdd, so status 0 wins when both are set and leaves
                // the input disabled.
                if (group.status == 0) {
                    chat.keyboardHelper.hideInput()
                    chat.isInGroup = false
                    chat.setCanEdit(false)
                }
            }
        }

        private fun handleNoteChange(value: Pair<Long, String>, chat: ChatActivity) {
            val userUid = value.first
            val note = value.second
            val frd = ChatDBManager.get().getFriendsBySessionID(chat.extraSessionID)
            // The change applies only when this session's friend is the user named in the event.
            if (frd != null && frd.friendUid == userUid) {
                // An empty note falls back to the friend's nickname.
                chat.extraUserName = note.ifEmpty { frd.nickname }
                chat.binding.titleText.text = chat.extraUserName
            }
        }

        private fun handleNickChange(value: Pair<Long, String>, chat: ChatActivity) {
            val friendUid = value.first
            val nickName = value.second

            val friend = ChatDBManager.get().getFriendsBySessionID(chat.extraSessionID)
            if (friend != null && friend.friendUid == friendUid) {
                // 昵称为空时使用好友资料中的昵称
                chat.extraUserName = nickName.ifEmpty { friend.nickname }

                chat.binding.titleText.text = chat.extraUserName
            }
        }

        private fun handleResume(chat: ChatActivity) {
            // Positions that are not laid out give no view, and their location stays [0, 0].
            for (i in chat.msgAdapter.itemCount - 1 downTo 0) {
                val layoutManager = chat.binding.messageList.layoutManager
                val view = layoutManager?.findViewByPosition(i)
                val contentBodyLayout: ConstraintLayout? =
                    if (layoutManager != null && view != null) {
                        view.findViewById(R.id.cl_msg_body)
                    } else {
                        null
                    }
                val locaitn = IntArray(2)
                contentBodyLayout?.getLocationOnScreen(locaitn)
                DebugLog.debug("item view " + chat.msgAdapter.itemCount + " " + contentBodyLayout?.tag + "  " + JsonUtil.toJson(locaitn))
            }

            // Removing the listener here makes this logging run once per registration.
            chat.binding.messageList.viewTreeObserver.removeOnGlobalLayoutListener(chat.viewTreeObserver)
        }

        // 通话状态有变化时刷新对应条目，未找到则重新加载最后一条消息
        private fun handleSetCallMsg(singleChat: MergerChat, flag: Ref.BooleanRef, chat: ChatActivity) {
            // The scan runs from the newest item and stops at the first match whose call state
            // differs.
            for (i in chat.msgAdapter.itemCount - 1 downTo 0) {
                val item = chat.msgAdapter.getItem(i)
                // A match with an unchanged call state leaves the flag false, so the last message
                // is reloaded anyway.
                if (item != null && item.messageID == singleChat.messageID) {
                    if (singleChat.callInfo?.state != item.callInfo?.state) {
                        item.voiceCall = singleChat.voiceCall
                        item.videoCall = singleChat.videoCall
                        item.unReadCount = singleChat.unReadCount
                        chat.msgAdapter.notifyItemChanged(i, "notify-call")
                        flag.element = true
                        break
                    }
                }
            }
            // flag is the caller's Ref, so the caller also sees whether an item was updated.
            if (!flag.element) {
                chat.loadLastMsg()
            }
        }

        private fun handleMyMsg(value: String, chat: ChatActivity) {
            DebugLog.debug("接收到自己发的消息")
            val data = Gson().fromJson(value, MergerChat::class.java)
            // Our own messages are appended without the session, duplicate or scroll checks.
            chat.msgAdapter.add(data)
            chat.doMsgAnimator()
        }

        private fun handleReceiveMsg(s: String?, chat: ChatActivity) {
            s?.let { json ->
                val msg = JsonUtil.fromJson(json, MergerChat::class.java)
                msg?.let {
                    if (!msg.isSelf()) {
                        DebugLog.debug("接收消息 messageID: ${msg.messageID}   content:${msg.content}")
                    }
                    // Messages for other sessions are dropped here, before anything is stored.
                    if (msg.sessionID != chat.extraSessionID) {
                        return
                    }
                    chat.hasNewMsg = true
                    // 1. 处理头像更新逻辑
                    // 收到别人的消息 可以直接用收到的消息更新头像
                    if (msg.userID != AppManager.instance.userId.toInt()) {
                        chat.batchUpdateAvatar(msg)
                    }
                    //修复下UI 如果是个好友
                    if (chat.extraIsFriend == 0 && chat.extraIsSingle && msg.isFriend == 1) {
                        chat.extraIsFriend = 1
                        chat.setSingleUI()
                        chat.binding.chatInputPanel.setInputLimit(Int.MAX_VALUE)
                    }

                    // 2. 内容属性预处理 (发送状态、已读状态)
                    if (msg.isSelf().not() && msg.isTypeAudio()) {
                        msg.isAudioRead = 0
                    }
                    // Call messages and our own messages are forced to sendState 1.
                    if (msg.isTypeCall() || msg.isSelf()) {
                        msg.sendState = 1
                    }
                    // Read receipts go out for others' messages, and for type 7 even when it is
                    // our own.
                    if (msg.isSelf().not() || msg.type == 7) {
                        chat.requestRead(chat.extraSessionID, listOf(msg.messageID))
                    }

                    // 3. 状态同步：对方发来消息即视为在线
                    if (!msg.isSelf() && chat.binding.friendOnlineText.text == "离线") {
                        val color = ResourceUtils.getColor(chat, com.jalriza.common.R.color.green)
                        chat.binding.onlineText.text = "在线"
                        chat.binding.onlineText.setTextColor(color)
                        chat.binding.friendOnlineText.text = "在线"
                        chat.binding.friendOnlineText.setTextColor(color)
                    }

                    // 4. 记录会话最后消息 ID
                    if (chat.lastMsgID == 0) chat.lastMsgID = msg.messageID
                    msg.isMsgRead = 1 // 收到即设为已读

                    // 5. 订单逻辑处理
                    msg.chatExtraInfo?.originalChat?.takeIf { it.isNotEmpty() }?.let {
                        val originalChat = JsonUtil.fromJson(it, MergerChat::class.java)
                        if (originalChat != null && originalChat.type == 6) {
                            val order = JsonUtil.fromJson(originalChat.order, OrderDesc::class.java)
                            order?.let { orderDesc ->
                                chat.updateOrderRemainTime(
                                    originalChat.messageID,
                                    orderDesc.state,
                                    orderDesc.status ?: "",
                                    orderDesc.deadlineMillis
                                )
                            }
                        }
                    }

                    // 6. 消息去重与 UI 刷新
                    val canBe = ChatDBManager.get().getMergerChatByMsgId(chat.extraSessionID, msg.messageID, chat.extraIsSingle)
                    canBe?.apply { isMsgRead = 1 }?.let { dbMsg ->
                        val indexNumber = chat.msgAdapter.items.map { it.messageID }.indexOf(msg.messageID)
                        if (indexNumber >= 0) {
                            val r = chat.msgAdapter.getItem(indexNumber)
                            if (r != null) {
                                // 不是最后一条时保留数据库中较早的时间
                                if (indexNumber < chat.msgAdapter.itemCount - 1){
                                    if (msg.time > dbMsg.time) {
                                        msg.time = dbMsg.time
                                    }
                                }
                                when {
                                    // Types 7, 8 and call messages take rollBackContent from the
                                    // stored record before it is copied into the list item. Call
                                    // items use the "notify-call" payload so the adapter can do a
                                    // partial rebind.
                                    msg.type == 7 || msg.type == 8 || msg.isTypeCall() -> {
                                        msg.rollBackContent = dbMsg.rollBackContent
                                        r.apply {
                                            this.rollBackContent = msg.rollBackContent
                                            this.content = msg.content
                                            this.type = msg.type
                                            this.voiceCall = msg.voiceCall
                                            this.videoCall = msg.videoCall
                                            this.unReadCount = msg.unReadCount
                                        }
                                        if (msg.isTypeCall()) {
                                            chat.msgAdapter.notifyItemChanged(indexNumber, "notify-call")
                                        } else {
                                            chat.msgAdapter.notifyItemChanged(indexNumber)
                                        }
                                    }

                                    else -> {
                                        // Other types only rebind when the unread count or the
                                        // type actually changed.
                                        if (r.unReadCount != msg.unReadCount) {
                                            r.unReadCount = msg.unReadCount
                                            chat.msgAdapter.notifyItemChanged(indexNumber, "notice-status")
                                        }
                                        if (r.type != msg.type) {
                                            r.type = msg.type
                                            chat.msgAdapter.notifyItemChanged(indexNumber)
                                        }
                                    }
                                }
                            }
                            //保存下数据库
                            ChatDBManager.get().insertMergerChat(msg, chat.extraIsSingle)
                            return
                        }
                    }

                    // 7. 最终入库与 UI 增量更新
                    ChatDBManager.get().insertMergerChat(msg, chat.extraIsSingle)
                    ChatDBManager.get().updateSessionCount(chat.extraSessionID)
                    if (msg.type == 13 || msg.type == 14) chat.keyboardHelper.hideInput()
                    if (msg.isTypeVideo() || msg.isTypeImage()) {
                        // 预加载缩略图
                        Glide.with(AppContextHolder.getContext())
                            .load(msg.imageThumb)
                            .R0()
                    }
                    // 8. 根据最后可见位置决定滚动还是提示新消息
                    val layoutManager = chat.binding.messageList.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // 最后可见项距列表末尾不超过 10 条
                    val ISWithin10Msg = (chat.msgAdapter.itemCount - 1 - lastVisibleItem) <= 10
                    DebugLog.debug("是否滑动到过底部 ${chat.isOnceBottom}")
                    // The message is added to the list only after the list has once reached the
                    // bottom. Otherwise it is only stored, together with a marker row.
                    if (chat.isOnceBottom) {
                        DebugLog.debug("ddddddd +++ 111")
                        chat.msgAdapter.add(msg)
                        // 接近底部：滚动到底部
                        if (ISWithin10Msg) {
                            chat.lifecycleScope.launch {
                                chat.scrollToBottom(smooth = true, delayMillis = 50)
                            }
                        } else {
                            // 移除旧的新消息标记，并在最后一条之前插入新的标记
                            if (chat.sliderToBottomCount == 0) {
                                // filter builds a separate list, so removing items while walking
                                // it does not skip entries.
                                chat.msgAdapter.items.filter { it.type == -11 }
                                    .forEach {
                                        val newInsertPos = chat.msgAdapter.items.indexOf(it)
                                        if (newInsertPos >= 0) {
                                            chat.msgAdapter.removeAt(newInsertPos)
                                        }
                                    }
                                ChatDBManager.get().deleteMergerChatNewMsgTag(chat.extraIsSingle)
                                // This runs after the new message was added. The marker goes at
                                // its index, which pushes the message one place down. For example,
                                // with 20 items the marker takes index 19 and the message moves to
                                // 20.
                                val maxIndex = chat.msgAdapter.itemCount - 1
                                chat.msgAdapter.add(maxIndex, MergerChat().apply { this.type = -11 })
                            }
                            chat.sliderToBottomCount++
                            chat.binding.sliderBottomText.apply {
                                visibility = View.VISIBLE
                                text = "${chat.sliderToBottomCount}条新消息"
                                // 将位置和消息ID存入tag
                                tag = Pair(chat.msgAdapter.itemCount - 1, msg.messageID)
                            }
                        }
                    } else {
                        // 移除旧的新消息标记，并把新的标记写入数据库
                        if (chat.sliderToBottomCount == 0) {
                            chat.msgAdapter.items.filter { it.type == -11 }
                                .forEach {
                                    val newInsertPos = chat.msgAdapter.items.indexOf(it)
                                    if (newInsertPos >= 0) {
                                        chat.msgAdapter.removeAt(newInsertPos)
                                    }
                                }
                            ChatDBManager.get().deleteMergerChatNewMsgTag(chat.extraIsSingle)
                            // 标记时间取新消息时间减 1
                            val newMsgTag = MergerChat().apply {
                                this.sessionID = chat.extraSessionID
                                // The stored marker uses the fixed ID -4570. The tag below carries
                                // the same value in place of a position.
                                this.messageID = -4570
                                // The marker's time is one below the new message's time, for
                                // example 1000 becomes 999.
                                this.time = (msg.time - 1L)
                                this.type = -11
                            }
                            ChatDBManager.get().insertMergerChat(newMsgTag, chat.extraIsSingle)
                        }
                        chat.sliderToBottomCount++
                        chat.binding.sliderBottomText.apply {
                            visibility = View.VISIBLE
                            text = "${chat.sliderToBottomCount}条新消息"
                            // 将位置和消息ID存入tag
                            tag = Pair(-4570, msg.messageID)
                        }
                    }

                    // 9. 震动反馈
                    if (chat.isShock) return
                    chat.shock()
                }
            }

        }
    }

}
