/*
 * Uploads chat media and then delivers each message to the chat backend, keeping the local chat
 * database and the UI in step. uploadChats works through a list in one background coroutine. For
 * each message it uploads the file, writes the returned URL back into the message, inserts the
 * message locally, and then calls sendChatToServer. The server reply then updates or adds the
 * local row. Every outcome is pushed through ChatUpdateBus.updateFlow as a pair of a local message
 * id and a JSON list, and is also passed to the optional callback: 1 means sent and 2 means
 * failed.
 */
package chat.upload

import app.api2.ApiClient
import app.AppContextHolder
import app.util4.toJson
import app.util.debug
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ChatUploader {
    /**
     * Builds a string-only form map and posts it to the single-chat or group endpoint, chosen by
     * isNews. It returns the response's data, which may be null.
     */
    private suspend fun sendChatToServer(isNews: Boolean, mergerChat: MergerChat): MergerChat? {
        val params = mutableMapOf<String, String>()
        // The session id is sent under a different key for single chats and for group chats.
        params[if (isNews) "news_id" else "qid"] = mergerChat.sessionID.toString()
        val chatType = mergerChat.type
        // The media fields depend on the type. A type outside these four sends only the session
        // key.
        if (chatType == UploadType.IMAGE.value) {
            params["xiangche"] = mergerChat.image.orEmpty()
            // extraJson has already been rewritten by uploadChats when the upload was flagged as
            // illegal, so the server receives that flag.
            params["extra"] = mergerChat.extraJson.toString()
        } else if (chatType == UploadType.AUDIO.value) {
            params["yyxx"] = mergerChat.audio.orEmpty()
            params["miao"] = mergerChat.audioTime.toString()
        } else if (chatType == UploadType.VIDEO.value) {
            params["video"] = mergerChat.video.orEmpty()
            params["video_time"] = mergerChat.videoTime.toString()
        } else if (chatType == UploadType.GIF.value) {
            params["emoji"] = mergerChat.emoji.orEmpty()
        }
        val mergerChatResp =
            if (isNews)
                ApiClient.chatApi.sendSingleChatMediaMsg(params.toMap()) // 发送单聊消息
            else
                ApiClient.chatApi.sendGroupMsg(params.toMap()) // 发送群聊消息
        return mergerChatResp.data
    }

    /**
     * Returns at once. Each call builds its own unowned IO scope, and the messages are processed
     * one after another, 1.6 seconds apart on success. A failure in one message does not stop the
     * next.
     */
    fun uploadChats(
        chatList: List<MergerChat>, // 被发送的聊天对象
        isNews: Boolean, // 是否是单聊：true: 单聊，false: 为群聊
        callback: ((sendState: Int, mergerChat: MergerChat?) -> Unit)? = null, // 发送结果回调
    ) {
        // 文件上传
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            chatList.forEach { mergerChat ->
                debug("执行任务啦啦啦-----  ${mergerChat.toJson()}")
                try {
                    // A GIF uploads the file held in image, but its URL is stored in emoji below.
                    // Unknown types pass an empty object name.
                    val objectName = when (mergerChat.type) {
                        UploadType.IMAGE.value -> mergerChat.image
                        UploadType.VIDEO.value -> mergerChat.video
                        UploadType.AUDIO.value -> mergerChat.audio
                        UploadType.GIF.value -> mergerChat.image
                        else -> ""
                    }
                    val type = mergerChat.type
                    // The upload returns the remote URL and whether the content was judged
                    // illegal.
                    val (url: String, isIllegal: Boolean) = UploadManager.upload(
                        BucketType.CHAT,
                        type,
                        objectName
                    )
                    when (type) {
                        UploadType.IMAGE.value -> mergerChat.image = url
                        UploadType.VIDEO.value -> mergerChat.video = url
                        UploadType.AUDIO.value -> mergerChat.audio = url
                        UploadType.GIF.value -> mergerChat.emoji = url
                    }
                    // 是否合法的标记
                    if ((mergerChat.isTypeImage() || mergerChat.isTypeVideo()) && isIllegal) {
                        val chatExtraInfo: ChatExtraInfo? = mergerChat.chatExtraInfo
                        chatExtraInfo?.apply {
                            this.isIllegal = true
                        }
                        mergerChat.extraJson = chatExtraInfo.toJson()
                    }
                    // The message is stored locally before the network send, so the catch block
                    // can always mark a local row as failed.
                    ChatDBManager.get().insertMergerChat(mergerChat, isNews) // 聊天数据插入本地 DB
                    val chat = sendChatToServer(isNews, mergerChat) // 发送到服务器
                    // A null reply throws here, and the catch block turns that into a failed send
                    // with state 2.
                    chat!!.sendState = 1
                    // 需要传递到界面的消息列表
                    val mergerChatList = arrayListOf<String>()
                    // The local row is looked up by the client-side messageID, which is still the
                    // pre-send id at this point.
                    val localChat =
                        ChatDBManager.get().getMergerChatByMsgId(mergerChat.sessionID, mergerChat.messageID, isNews)
                    // The UI payload is always ordered as [local copy, server copy].
                    mergerChatList.add(localChat.toJson())
                    mergerChatList.add(chat.toJson())
                    // When the reply is not from a friend and has messageID 0, only the UI event
                    // is emitted. No database update, preload or callback happens in this case.
                    if (chat.isFriend == 0 && chat.messageID == 0 && localChat != null) {
                        // 如果不是好友发送
                        ChatUpdateBus.updateFlow.emit(Pair(localChat.messageID, mergerChatList.toJson()))
                    } else {
                        val contentInfo = if (localChat == null) {
                            // 本地不存在时，时间使用原消息的时间
                            chat.showTime = mergerChat.showTime
                            // With no local row, the server copy is inserted, keeping the original
                            // display time.
                            ChatDBManager.get().insertMergerChat(chat, isNews)
                            Pair(chat.messageID, mergerChatList.toJson())
                        } else {
                            // This rewrites the local row, found by the old id, to the server's
                            // id, time and media URLs, and sets sendState to 1.
                            ChatDBManager.get().updateMergerChat(
                                mergerChat.messageID,
                                chat.messageID,
                                chat.time,
                                chat.image,
                                chat.video,
                                chat.audio,
                                chat.unReadCount,
                                1,
                                isNews
                            )
                            Pair(localChat.messageID, mergerChatList.toJson())
                        }
                        // The thumbnail of an image or video is preloaded into Glide's disk cache
                        // so the list can show it without another fetch.
                        if (chat.isTypeVideo() || chat.isTypeImage()) {
                            Glide.with(AppContextHolder.get())
                                .load(chat.imageThumb)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload()
                        }
                        ChatUpdateBus.updateFlow.emit(contentInfo)
                        callback?.invoke(1, chat)
                        debug("work-manager 数据发送成功: ${chat.content}")
                    }
                    // 每条消息间隔 1.6 秒
                    delay(1600)
                } catch (e: Exception) {
                    // 异常情况，更新界面
                    ChatDBManager.get().updateMergerChatSendState(
                        mergerChat.sessionID,
                        mergerChat.messageID,
                        2,
                        isNews
                    )
                    // The failed state 2 is stored both in the database and on the in-memory
                    // object before the UI is notified.
                    mergerChat.sendState = 2
                    val contentInfo =
                        Pair(mergerChat.messageID, listOf(mergerChat.toJson(), mergerChat.toJson()).toJson())
                    debug("更新界面 ${contentInfo}")
                    ChatUpdateBus.updateFlow.emit(contentInfo)
                    callback?.invoke(2, mergerChat)
                    if (e is UploadManager.OssUploadException)
                        // Only OSS upload exceptions are reported. runCatching keeps a failing
                        // report call from escaping the catch block.
                        runCatching { ApiClient.chatApi.uploadBugLog(mapOf("json" to e.toJson())) }
                    e.printStackTrace()
                    debug("上传文件抛异常 ${e.toJson()} ${e.message}")
                }
            }
        }
    }
}
