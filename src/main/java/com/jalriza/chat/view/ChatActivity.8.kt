package com.jalriza.chat.view

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.manager.EmojiManager
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ForwardDialog
import com.jalriza.chat.fragment.FragmentRegistry
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import common.booleanToInt
import common.fromJson
import common.toJson
import common.toUserId
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.ChatActivityBinding
import app.util.DebugLog
import util.ToastUtils
import util.tryIgnore

@Route(path = "/chat/ChatActivity")
@AndroidEntryPoint
class ChatActivity : BasicVmVbActivity<ChatActivityBinding, ChatViewModel>(),
    MsgHelp.OnMsgListener, MsgHelp.OnGroupInfoListener, MsgHelp.OnNoteNameChangeListener,
    MsgHelp.OnCallMsgListener, MsgHelp.OnInputStatusListener {

    @JvmField
    var extraIsSingle: Boolean = false

    /**
     * 当前会话的ID
     */
    @JvmField
    var extraSessionID: Long = 0

    /**
     * 目标用户名
     */
    @JvmField
    var extraUserName: String? = null

    /**
     * 目标用户头像
     */
    @JvmField
    var extraAvatar: String? = null

    @JvmField
    var extraIsFriend: Int = 0

    private var extraIsService: Int = 0

    private var extraIsTop: Int = 0

    private var extraIsNotice: Int = 0

    private var hasNewMsg: Boolean = false
    var quoteSingleChat: MergerChat? = null
    var forwardDialog: ForwardDialog? = null

    private var remindUserIds: MutableList<Long> = mutableListOf()

    fun requestRollback(messageID: Long) {
        viewModel.rollBack(extraIsSingle, messageID) {
            // The DB row is looked up by the Int form of messageID, and type 8 is saved before the
            // matching adapter item is replaced.
            val merChat: MergerChat? = ChatDBManager.get()
                .getMergerChatByMsgId(extraSessionID, messageID.toInt(), extraIsSingle)
            if (merChat != null) {
                merChat.type = 8
                ChatDBManager.get().insertMergerChat(merChat, extraIsSingle)
                for (merchat1 in msgAdapter.getItems()) {
                    if ((merchat1 as MergerChat).messageID == messageID.toInt()) {
                        val indexOf: Int = msgAdapter.getItems().indexOf(merchat1)
                        msgAdapter.set(indexOf, merChat)
                        break
                    }
                }
            }
        }
    }

    private fun requestRead(sessionID: Long, mutableList: MutableList<Int>) {
        val params = mutableMapOf<String, String>()
        params["isSingle"] = extraIsSingle.booleanToInt().toString()
        params["sessionID"] = sessionID.toString()
        params["identifying"] = ""
        // 消息ID过多时不携带该参数
        if (mutableList.size < 200) {
            // Message ids are joined with commas, e.g. [3, 7] becomes "3,7".
            params["messageID"] = mutableList.joinToString(",")
        }
        viewModel.setMsgRead(params) {
            // Only after the server confirms are the listed messages marked read and the unread
            // count reset to 0.
            ChatDBManager.get().updateUnReadChats(extraSessionID, mutableList, extraIsSingle)
            ChatDBManager.get().updateSessionCount(extraSessionID, 0)
            MsgHelp.setSessionCount(extraSessionID)
        }
    }

    /**
     * 发送消息
     *
     * @param merChat         消息体,但是为整合到待发送消息的形式
     * @param shoppingID      是否为购物卡片
     */
    private fun requestSendChatMsg(
        merChat: MergerChat,
        shoppingID: Any? = 0,
        isSingle: Boolean = extraIsSingle
    ) {
        // Any send, even one that fails, makes setFinishResult rebuild the session on exit.
        hasNewMsg = true
        // sessionID、messageID、isSingle，用于回调时定位消息
        val extraTag = listOf(merChat.sessionID.toString(), merChat.messageID.toString(), isSingle.toString())
        msgViewModel.requestSendChatMsg(
            merchat = merChat,
            isSingle = isSingle,
            atUserIDs = remindUserIds.joinToString(separator = ","),
            shoppingID = shoppingID,
            onSuccess = {
                // 保证 引用消息、提醒消息处理完毕后归零
                remindUserIds.clear()
                quoteSingleChat = null
                // 如果有转发是来，需要把转发删除掉, 并销毁对象
                if (forwardDialog != null && forwardDialog?.dialog?.isShowing == true) {
                    forwardDialog?.dismiss()
                    forwardDialog = null
                }
                setResultToSend(it, extraTag)
            },
            onError = {
                ToastUtils.showAppToast(it)
                // 保证 引用消息、提醒消息处理完毕后归零
                quoteSingleChat = null
                setResultSendFailure(extraTag)
            }
        )

    }

    private fun requestUserAddGifEmoji(merChat: MergerChat) {
        // 同步 本地表情包
        viewModel.addGifEmoji(
            mutableMapOf("image" to merChat.emoji, "extra" to merChat.extraJson.toString()),
            onSuccess = {
                ToastUtils.showAppToast("添加成功")
                // 避免错误导致崩溃
                tryIgnore {
                    // The new gif goes first and the existing ones follow in their order. If its
                    // key already exists, LinkedHashMap keeps that key's first position.
                    val tmp = EmojiManager.myGifs
                    val newEmoji = LinkedHashMap<String, String>()
                    newEmoji[it.toString()] = merChat.emoji
                    newEmoji.putAll(tmp)
                    DebugLog.debug("添加后的gif  ${newEmoji.toJson()}")
                    EmojiManager.myGifs = newEmoji
                    binding.expressionPanel.refresh()
                }
            }
        )
    }

    private fun setCanEdit(field: Boolean) {
        // Posted to the UI thread so callers on other threads can use it.
        runOnUiThread {
            binding.chatInputPanel.setCanEdit(field)
        }
    }

    private fun setFinishResult() {
        keyboardHelper.hideKeyboard()
        // Messages still uploading are marked failed before the screen closes.
        ChatDBManager.get().updateUploadingToFailed(extraSessionID)
        var session: ChatSession? = null
        if (hasNewMsg) {
            session = ChatDBManager.get().getSession(extraSessionID)
            if (session == null) {
                session = ChatSession()
            }
            var newMergerChat: MergerChat? = null
            // The last adapter item is taken as the newest message for the session preview.
            if (msgAdapter.getItemCount() > 0) {
                newMergerChat = msgAdapter.getItem(msgAdapter.getItemCount() - 1) as MergerChat?
            }

            // With an empty list only the content is cleared, and the other session fields keep
            // their stored values.
            if (newMergerChat == null) session.content = ""
            if (newMergerChat != null) {
                session.userID = toUserId(newMergerChat.userID)
                session.userName = newMergerChat.userName
                session.count = 0
                session.sessionID = extraSessionID
                session.content = newMergerChat.typeContent
                session.time = newMergerChat.time
                session.name = extraUserName
                session.avatar = extraAvatar
                session.isAt = 0
                session.isSingle = if (extraIsSingle) 1 else 0
                session.isNotice = extraIsNotice
                session.isTop = extraIsTop
                session.type = newMergerChat.type
                session.isFriend = extraIsFriend
                session.isService = extraIsService
            }
            ChatDBManager.get().insertSession(session)
            FragmentRegistry.registry.put(extraSessionID, session)
        }
        // Result code 6 carries a null session when nothing was sent.
        setResult(6, Intent().putExtra("NEW_INFO", session))
        finish()
    }

    private fun setRefresh() {
        // Loads chats older than the first shown item. An empty list makes get(0) throw.
        loadLocalChats((msgAdapter.getItems().get(0) as MergerChat).time)
    }

    /**
     * 消息发送失败的通知
     */
    fun setResultSendFailure(tag: Any?) {
        try {
            // Any wrong tag type, missing index or bad number lands in the outer catch and is only
            // logged.
            @Suppress("UNCHECKED_CAST") val arrayList = ArrayList(tag as List<String>)
            for (merchat1 in msgAdapter.getItems()) {
                val merchat1 = merchat1 as MergerChat
                if (merchat1.messageID.toString() == arrayList[1] && merchat1.sessionID == arrayList[0].toLong()) {
                    var isFriend = ""
                    try {
                        isFriend = (tag as List<String>)[2]
                    } catch (e: Exception) {
                    }

                    merchat1.sendState = 2
                    msgAdapter.notifyItemChanged(
                        msgAdapter.getItems().indexOf(merchat1),
                        "notice-status"
                    )
                    ChatDBManager.get().updateMergerChatSendState(
                        extraSessionID,
                        arrayList[1].toInt(),
                        2,
                        if (isFriend.isNotEmpty()) (isFriend == "true") else extraIsSingle
                    )
                    // Only the first matching item is updated.
                    return
                }
            }
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    /**
     * 消息发送成功去回调编辑
     *
     * tag 三个值 sessionID、messageID、isSingle -- 极其重要
     */
    fun setResultToSend(newEntity: MergerChat, tag: List<String>) {
        runOnUiThread {
            // At least the session id and the local message id are required.
            if (tag.size < 2) {
                DebugLog.debug("设置tag有误")
                return@runOnUiThread
            }
            // A session id in the tag that differs from the open session means the message went to
            // another chat, so only its stored row is updated, keyed by the local message id. An
            // empty third value skips the update, and "true" selects the single-chat table.
            if (tag[0].toLong() != extraSessionID) {
                var isFriend = ""
                try {
                    isFriend = tag[2]
                } catch (e: Exception) {
                }
                // 进入此分支，说明是转发了，只是消息的完善
                DebugLog.debug("转发的 标识$isFriend")
                if (isFriend.isNotEmpty()) {
                    tryIgnore {
                        // 避免错误导致崩溃
                        ChatDBManager.get().updateMergerChat(
                            localMsgId = tag[1].toInt(),
                            newMsgId = newEntity.messageID,
                            newMsgTime = newEntity.time,
                            newImage = newEntity.image,
                            newVideo = newEntity.video,
                            newAudio = newEntity.audio,
                            newUnReadCount = newEntity.unReadCount,
                            newSendState = 1,
                            isSingle = isFriend == "true"
                        )
                    }
                }
                return@runOnUiThread
            }
            var isFriend = -1

            try {
                // The third tag value is read as an Int here. When it is not numeric, such as the
                // "true"/"false" that requestSendChatMsg stores, isFriend stays -1 and the
                // fallback lookup below is skipped.
                isFriend = tag[2].toInt()
            } catch (e: Exception) {
            }

            var localMsg =
                ChatDBManager.get().getSingleChatByMsgLocalID(tag[1].toInt(), extraIsSingle)
            if (localMsg == null && isFriend > 0) {
                localMsg = ChatDBManager.get().getSingleChatByMsgLocalID(isFriend, extraIsSingle)
            }
            // A non-positive server messageID with a known local row marks the send as failed
            // (sendState 2) and takes the friend status the server returned.
            if (newEntity.messageID <= 0 && localMsg != null) {
                localMsg.sendState = 2
                localMsg.isFriend = newEntity.isFriend
                localMsg.time = newEntity.time
                ChatDBManager.get().insertMergerChat(localMsg, extraIsSingle)

                val session = ChatDBManager.get().getSession(tag[0].toLong())
                // Only sessions stored with isFriend 1 are rewritten. Setting hasNewMsg makes
                // setFinishResult save the session again on exit.
                if (session != null && session.isFriend == 1) {
                    session.isFriend = newEntity.isFriend
                    ChatDBManager.get().insertSession(session)
                    hasNewMsg = true
                }
                // 仍在当前会话时才刷新界面
                if (extraSessionID == tag[0].toLong()) {
                    extraIsFriend = newEntity.isFriend
                    setSingleUI()
                    if (newEntity.isFriend == 0) {
                        binding.chatInputPanel.setInputState(2)
                    }
                    // The list is scanned from the end, where a just-sent message normally sits.
                    for (i in msgAdapter.getItems().size - 1 downTo 0) {
                        val item = msgAdapter.getItem(i) as MergerChat?
                        if (item != null && item.messageID.toString() == tag[1] && item.sessionID == tag[0].toLong()) {
                            item.isFriend = newEntity.isFriend
                            item.sendState = 2
                            msgAdapter.notifyItemChanged(i, "notice-status")
                            // A JSON round trip gives a separate object, so editing the notice row
                            // does not change the adapter item it was copied from.
                            val newLocalMsg =
                                fromJson(item.toJson(), MergerChat::class.java)
                            newLocalMsg?.let {
                                it.sendState = 1
                                it.type = 7
                                it.content = newEntity.content
                                // 时间加一，保证提示排在原消息之后
                                it.time = newEntity.time + 1
                                it.showTime = 0
                                // One below the original id keeps the notice distinct from the
                                // original, e.g. original 105 gives notice 104.
                                it.messageID = item.messageID - 1
                                it.image = ""
                                it.audio = ""
                                it.video = ""
                                it.extraJson = newEntity.extraJson
                            }
                            newLocalMsg?.let {
                                msgAdapter.add(it)
                                ChatDBManager.get().insertMergerChat(newLocalMsg, extraIsSingle)
                                binding.messageList.postDelayed({ doMsgAnimator() }, 100)
                            }
                            break
                        }
                    }
                }
                return@runOnUiThread
            } else if (localMsg == null) {
                DebugLog.debug("发送消息的时候插入失败，现重新插入")
                newEntity.sendState = 1
                ChatDBManager.get().insertMergerChat(newEntity, extraIsSingle)
            } else {
                tryIgnore {
                    ChatDBManager.get().updateMergerChat(
                        tag[1].toInt(),
                        newEntity.messageID,
                        newEntity.time,
                        newEntity.image,
                        newEntity.video,
                        newEntity.audio,
                        newEntity.unReadCount,
                        1,
                        extraIsSingle
                    )
                }
            }
            // The adapter item is still keyed by the local id from the tag. It is matched first
            // and then given the server id, time and media.
            for (chat in msgAdapter.getItems() as List<MergerChat>) {
                if (chat.messageID.toString() == tag[1] && chat.sessionID == tag[0].toLong()) {
                    val position = msgAdapter.getItems().indexOf(chat)
                    chat.messageID = newEntity.messageID
                    chat.time = newEntity.time
                    chat.image = newEntity.image
                    chat.video = newEntity.video
                    chat.audio = newEntity.audio
                    chat.unReadCount = newEntity.unReadCount
                    chat.sendState = 1
                    msgAdapter.notifyItemChanged(position, "notice-status")
                    break
                }
            }

            val originalChat = newEntity.chatExtraInfo?.originalChat
            if (!originalChat.isNullOrEmpty()) {
                val originChat =
                    fromJson(originalChat, MergerChat::class.java)
                // 订单类型消息
                if (originChat != null && originChat.type == 6) {
                    val temp = fromJson(originChat.order, OrderDesc::class.java)
                    temp?.let {
                        updateOrderRemainTime(
                            originChat.messageID,
                            it.state,
                            it.status ?: "",
                            it.deadlineMillis
                        )
                    }
                }
            }
        }
    }

    companion object {

    }
}
