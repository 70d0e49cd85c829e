/*
 * Builds outgoing chat messages for a session, saves them with ChatDBManager and sends them to the
 * server. Every create method starts from getSingleChatItemEntity, which fills in the sender,
 * time, show time and unread count and refreshes the session preview; each then sets the type and
 * payload and inserts the row. Text messages are sent at once through requestSendChatMsg, which
 * maps the message type to request fields and calls repository.sendMsg. Image and video messages
 * are only saved and returned, and uploadMediaFile hands such chats to ChatUploader. Send results
 * update the database, and for the session in AppManager.sessionId they are also pushed as JSON
 * through MsgHelp.setMyMsg, with sendState 1 for sent and 2 for failed.
 */
package com.jalriza.chat.viewmodel

import app.base.BaseViewModel
import app.util.DebugLog
import app.util.NetworkUtil
import app.util4.launch
import app.util4.toJsonSpecialFloats
import app.util4.toLongSafe
import app.AppContextHolder
import chat.upload.ChatUploader
import com.google.gson.Gson
import com.jalriza.business.ext.getImageSize
import com.jalriza.business.manager.UploadType
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.fragment.FragmentRegistry
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.repository.ChatRepository
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MsgViewModel @Inject constructor(internal val repository: ChatRepository) : BaseViewModel() {

    /**
     * The chat returned by repository.sendMsg goes to onResult, and any error's message (empty
     * when absent) goes to onError.
     */
    fun requestSendChatMsg(
        mergerChat: MergerChat,
        isSinglePerson: Boolean,
        remindUserIds: String,
        shoppingID: Any,//订单支付的订单号rid 物流取订单号流水号commonID  商品ID 商品详情的ID

        onResult: (MergerChat) -> Unit,
        onError: (String) -> Unit,
    ) {
        val param: MutableMap<String, String> = mutableMapOf()
        // Single chats put the session ID under news_id and groups put it under qid; only groups
        // also send the aite mention list.
        param[if (isSinglePerson) "news_id" else "qid"] = mergerChat.sessionID.toString()
        if (isSinglePerson.not()) param["aite"] = remindUserIds
        param["time"] = System.currentTimeMillis().toString()
        //构筑发送消息的消息体，属性键值对
        when (mergerChat.type) {
            // A type that matches no branch adds no payload fields, so its request carries only
            // the session, mention and time fields.
            UploadType.CONTENT.value -> {
                param["content"] = mergerChat.content
                param["extra"] = mergerChat.extraJson.toString()
            }
            UploadType.IMAGE.value -> {
                param["xiangche"] = mergerChat.image
                param["extra"] = mergerChat.extraJson.toString()
            }
            UploadType.AUDIO.value -> {
                param["yyxx"] = mergerChat.audio
                param["miao"] = mergerChat.audioTime.toString()
            }
            UploadType.VIDEO.value -> {
                param["video"] = mergerChat.video
                param["video_time"] = mergerChat.videoTime.toString()
            }
            UploadType.GIF.value -> {
                param["emoji"] = mergerChat.emoji
                param["extra"] = mergerChat.extraJson.toString()
            }
            // Order, goods and logistics messages send only shoppingID as text; the message's own
            // content is not included.
            UploadType.ORDER.value -> {
                param["oid"] = shoppingID.toString()//支付的订单号rid
            }
            UploadType.GOODS.value -> {
                param["commodity_id"] = shoppingID.toString()//商品的ID
            }
            UploadType.LOGISTICS.value -> {
                param["logistics_oid"] = shoppingID.toString()//订单号，唯一标识
            }
        }
        launch {
            block { repository.sendMsg(isSinglePerson, param) }
            onSuccess { onResult(it) }
            onError { onError(it.message.orEmpty()) }
        }
    }

    /**
     * Sends an already stored local message with no mentions and shoppingID 0. On success the
     * local row is rewritten from the server reply; on error the message is marked failed.
     */
    fun requestSendChatMsg(chatSession: ChatSession, mergerChat: MergerChat) = requestSendChatMsg(
        mergerChat, chatSession.isSingle == 1, "", 0, {

            try {
                // The row is found by the local messageID and given the server's ID, time, media
                // paths and unread count taken from the reply.
                ChatDBManager.get().updateMergerChat(
                    mergerChat.messageID,
                    it.messageID,
                    it.time,it.image,
                    it.video,
                    it.audio,
                    it.unReadCount,
                    1,
                    chatSession.isSingle == 1)

                // Only the open session gets a live update: the reply is marked sent, played and
                // read, keeps the showTime chosen at creation, and is pushed as JSON.
                if (chatSession.sessionID == AppManager.sessionId) {
                    it.sendState = 1
                    it.isGifPlayed = 1
                    it.isMsgRead = 1
                    it.showTime = mergerChat.showTime
                    MsgHelp.setMyMsg(Gson().toJson(it))
                }
            }  catch (e: Exception) {
                // Database or JSON errors are logged and dropped here, so they never reach the
                // failure path.
                DebugLog.debug("tryIgnore ${e.message}")
            }
        }) { setResultSendFailure(mergerChat, chatSession.isSingle == 1) }

    /**
     * 消息的发送状态
     */
    private fun setResultSendFailure(mergerChat: MergerChat, isSingle: Boolean) {
        // The database row is set to state 2 even when its session is not open; the in-memory copy
        // and MsgHelp are updated only for the open session.
        ChatDBManager.get().updateMergerChatSendState(mergerChat.sessionID, mergerChat.messageID, 2, isSingle)
        if (mergerChat.sessionID == AppManager.sessionId) {
            mergerChat.sendState = 2
            MsgHelp.setMyMsg(Gson().toJson(mergerChat))
        }
    }

//**************************************** Single Chat ****************************************

    /**
     * 私聊构筑一条基本的消息
     */
    private fun getSingleChatItemEntity(chatSession: ChatSession, content: String): MergerChat {
        val isSingle = chatSession.isSingle == 1
        val mergerChat = MergerChat()
        // Offline messages start in state 2, so they already show as failed before any request is
        // made.
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.getContext()).not()) {
            mergerChat.sendState = 2
        }
        mergerChat.isMsgRead = 1

        mergerChat.sessionID = chatSession.sessionID
        val currentTimeMillis = System.currentTimeMillis()
        val idTimeMillis = System.currentTimeMillis()
        mergerChat.time = idTimeMillis
        // 消息 ID 取时间戳截断后的非正值
        val id = idTimeMillis.toInt()
        // toInt keeps the low 32 bits of the millisecond time. If those bits read 5 the ID becomes
        // -5, and a negative value stays as it is, so local IDs are never positive.
        mergerChat.messageID = if (id > 0) -id else id
        mergerChat.time = currentTimeMillis

        val showMergerChat = ChatDBManager.get().getLastMergerChatShowTime(chatSession.sessionID, isSingle)
            ?: ChatDBManager.get().getLastMergerChat(chatSession.sessionID, isSingle) //查询最后一条带时间戳的聊天记录
        // The lookup prefers the last message that has a show time and otherwise takes the last
        // message. If that message is at T, a new one at T+300000 ms gets 0, while one at T+600000
        // ms or later gets the current time; an empty session always gets the current time.
        mergerChat.showTime =
            if (showMergerChat != null) {
                if (currentTimeMillis - showMergerChat.time < 10 * 60 * 1000) 0L else currentTimeMillis
            } else {
                currentTimeMillis
            }
        /*
        * 群聊为1
        * 单聊取会话中的好友关系
        * */
        val isFriend = if (isSingle) chatSession.isFriend else 1
        mergerChat.isFriend = isFriend

        AppManager.run {
            mergerChat.userID = userId.toInt()
            mergerChat.userName = userName
            mergerChat.name = userName
            mergerChat.avatar = userAvatar
        }
        mergerChat.self = 1
        mergerChat.content = content

        // Only text messages keep their content in rollBackContent; every other type gets empty
        // text.
        mergerChat.rollBackContent = if (mergerChat.isTypeContent()) content else ""
        // Single chats count one unread reader; groups use the stored member count, or 0 when the
        // group info or its member list is missing.
        mergerChat.unReadCount = if (isSingle) 1
        else ChatDBManager.get().getGroupInfoBySessionID(chatSession.sessionID)?.membersBean?.size ?: 0

        // This call runs before the callers set type, so each create method calls
        // insertToSessionList again afterward to record the final type on the session.
        insertToSessionList(mergerChat, content)
        return mergerChat
    }


    /**
     * 私聊插入一条数据  更新对应的session
     * @param entity MergerChat
     */
    private fun insertToSessionList(entity: MergerChat, content: String = "") {
        val session = ChatDBManager.get().getSession(entity.sessionID)
        if (session != null) {
            session.userID = entity.userID.toLongSafe()
            // When the given content is empty, the preview falls back to the entity's typeContent.
            session.content = content.ifEmpty { entity.typeContent }
            session.time = entity.time
            session.type = entity.type
            ChatDBManager.get().insertSession(session)
            FragmentRegistry.registry[entity.sessionID] = session
        }
    }

    /**
     * 发送图片消息体
     */
    fun createSingleChatImgAndSave(chatSession: ChatSession, imagePath: String, extraJson: String = ""): MergerChat {
        val mergerChat = getSingleChatItemEntity(chatSession, "[图片]")
        mergerChat.type = 2
        // The image is only saved here; unlike the text path, nothing is sent, and sending is left
        // to the caller.
        insertToSessionList(mergerChat, "[图片]")
        mergerChat.image = imagePath
        // 本地图片计算尺寸，网络图片使用传入的 extraJson
        mergerChat.extraJson =
            if (imagePath.startsWith("http").not()) imagePath.getImageSize(true).toJsonSpecialFloats()
            else extraJson
        ChatDBManager.get().insertMergerChat(mergerChat, chatSession.isSingle == 1)
        return mergerChat
    }
    /**
     * 发送文本消息体
     */
    fun createSingleChatTxtAndSave(chatSession: ChatSession, content: String): MergerChat {
        val mergerChat = getSingleChatItemEntity(chatSession, content)
        mergerChat.isGifPlayed = 1
        mergerChat.type = 1
        insertToSessionList(mergerChat, content)
        ChatDBManager.get().insertMergerChat(mergerChat, chatSession.isSingle == 1)
        // Text is the only create method that sends at once, and the reply rewrites the row
        // inserted just above.
        requestSendChatMsg(chatSession, mergerChat)
        return mergerChat
    }

    /**
     * 发送视频消息体
     */
    fun createSingleChatVideoAndSave(chatSession: ChatSession, videoPath: String,
                                     videoTime: Long): MergerChat {
        val mergerChat = getSingleChatItemEntity(chatSession, "[视频]")
        mergerChat.type = 4
        insertToSessionList(mergerChat, "[视频]")
        mergerChat.video = videoPath
        mergerChat.videoTime = videoTime
        // As with images, the video is stored with its local path and is not sent here.
        ChatDBManager.get().insertMergerChat(mergerChat, chatSession.isSingle == 1)
        return mergerChat
    }

    fun uploadMediaFile(chatSession: ChatSession, chats: List<MergerChat>){

        // With no network, every chat in the list is marked failed and nothing is uploaded.
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.getContext()).not()) {
            chats.forEach {
                setResultSendFailure(it, chatSession.isSingle == 1)
            }
            return
        }
        // Only callbacks that report sendState 1 with a non-null chat are pushed through
        // SaveSentMsgAction; other states get no handling here.
        ChatUploader.uploadChats(chats, chatSession.isSingle == 1) { sendState, chat ->
            if (sendState == 1 && chat != null) SaveSentMsgAction.save(sendState, chat)
        }
    }

}
