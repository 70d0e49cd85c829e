/*
 * Syncs the signed-in user's sessions, messages, friends, groups and GIF emoji config from the
 * HTTP API into the local chat database, and sets up a socket listener for pushed events.
 * reconnectToLoadUnRead runs the sync as one flow on its own scope. It stores the session list,
 * pages through each session's messages 500 at a time, matches the message IDs the server reports
 * against the local table, and reports IDs back through setMsgRead. A per-user request tag from
 * AppManager is read before the session loop and written after it, and it decides which read
 * reports are sent. updateCollecting signals MsgHelp when the sync starts and ends, and the
 * loading helpers only build query maps and return the raw API responses.
 */
package com.jalriza.chat.manager

import app.api2.ApiClient
import app.util.DebugLog
import socket.SocketClient
import com.google.gson.Gson
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.manager.SocketManager
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.SessionCount
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.common.manager.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * As an object, one instance serves all callers; it declares no properties, so all sync state
 * lives in AppManager, ChatDBManager, MsgHelp and InfoManager.
 */
object WebSocketManager : SocketManager {

    fun connect() {
    }


    fun close() {
    }

    fun reConnect() {
    }

    /**
     * With isEnable false nothing happens; each true call builds a fresh scope and starts a
     * separate sync, so two calls close together run two syncs at the same time.
     */
    override fun reconnectToLoadUnRead(isEnable: Boolean) {
        if (isEnable) {
            // The context holds only a bare Job with no dispatcher, so coroutines launched here
            // run on the coroutines default dispatcher.
            val scope = object : CoroutineScope {
                override val coroutineContext: CoroutineContext = Job()
            }
            // onConnect is launched as its own coroutine, so whether it runs before or after the
            // sync's first request is not fixed.
            updateCollecting(scope, true)
            scope.launch {
                flow<Unit> {
                    try {
                        // Read once, before any request; a null or empty tag makes the page
                        // requests send an empty identifier and skips every setMsgRead call
                        // guarded on the tag below.
                        val msgRequestTag = AppManager.getMsgRequestTags()[AppManager.userId]
                        // If this request throws, the outer catch skips the whole session sync but
                        // still signals the end, and the friends, groups and GIF steps below still
                        // run.
                        val list = ApiClient.service().getSessionList().data
                        // 更新通知
                        MsgHelp.setUserNotesCount(list.newNoteCount)//Notes

                        // The full session and message sync runs on every call. Line 190 sets
                        // the tag after a successful sync, so later calls send that tag with
                        // their page and read requests.
                        run {
                            // 更新会话列表
                            ChatDBManager.get().insertSessionList(list.data)
                            // 更新消息
                            list.data.forEach {
                                // Gathers every page of this session, so the read report sent on
                                // the last page covers all of them, not just that page.
                                val allMsgs = ArrayList<MergerChat>()
                                try {
                                    var page = 1
                                    // A page of exactly 500 asks for the next page, and a shorter
                                    // page ends the loop; for example, 1200 unread messages are
                                    // loaded as pages 1, 2 and 3 with 500, 500 and 200 items.
                                    loop@ while (page < Int.MAX_VALUE) {
                                        // Session IDs 0 to 3 are served by their own endpoints
                                        // and tables. Every other ID is a single or group chat,
                                        // chosen by isSingle == 1.
                                        when (it.sessionID) {
                                            SessionType.INTERACTIVE.type -> {
                                                val msgs =
                                                    loadingInteractiveMsg(page).data.data
                                                ChatDBManager.get().insertInteractiveMsg(msgs)
                                                if (msgs.size < 500) break@loop
                                            }
                                            SessionType.CREATIVE.type -> {
                                                val msgs = loadingSysNotice(page).data.data
                                                ChatDBManager.get().insertCreativeMsg(msgs)
                                                if (msgs.size < 500) break@loop
                                            }
                                            SessionType.APPLY.type ->{
                                                val msgs = loadingApplyNoticeMsg(page).data.data
                                                ChatDBManager.get().insertApplyNoticeMsg(msgs)
                                                if (msgs.size < 500) break@loop
                                            }
                                            SessionType.SYSTEM.type -> {
                                                val msgs = ApiClient.service().getSystemMessages(mapOf("page" to page.toString())).data
                                                ChatDBManager.get().insertSystemMsg(msgs)
                                                if (msgs.size < 500) break@loop
                                            }
                                            else -> {
                                                // isSingle == 1 uses the single-chat endpoint keyed
                                                // by id, any other value uses the group endpoint
                                                // keyed by qid.
                                                val result = if (it.isSingle == 1) {
                                                    loadingChats(it.sessionID, page, msgRequestTag).data
                                                } else {
                                                    loadingGroupChats(
                                                        it.sessionID,
                                                        page,
                                                        msgRequestTag
                                                    ).data
                                                }
                                                // 最后一条为他人发的表情时，标记是否需要播放
                                                try {
                                                    // An empty page makes this index -1 and throws,
                                                    // which the empty catch absorbs, so no flag is set;
                                                    // otherwise a last message of type 1 from someone
                                                    // else gets its GIF flag before the insert, so the
                                                    // flag is stored with it.
                                                    val last = result.data[result.data.size - 1]
                                                    if (last.type == 1 && !last.isSelf()) {
                                                        result.data[result.data.size - 1].isGifPlayed =
                                                            EmojiHelp.isNeedPlayGif(last.content)
                                                    }
                                                } catch (e: Exception) {
                                                }
                                                // Each page is stored as soon as it arrives, so a
                                                // failure on a later page keeps the earlier pages in
                                                // the database.
                                                ChatDBManager.get()
                                                    .insertMergerChats(result.data, it.sessionID, it.isSingle == 1)
                                                allMsgs.addAll(result.data)
                                                // Read reports and the fix-up of missing messages
                                                // run only on the last, short page; in the
                                                // 1200-message example they run once, on page 3,
                                                // with allMsgs holding all 1200.
                                                if (result.data.size < 500) {
                                                    // Skipped while no tag exists, so the first sync for
                                                    // a user does not report the loaded messages here.
                                                    if (!msgRequestTag.isNullOrEmpty() && allMsgs.isNotEmpty()) {
                                                        setMsgRead(
                                                            it.sessionID,
                                                            it.isSingle,
                                                            allMsgs.map { msg -> msg.messageID },
                                                            msgRequestTag
                                                        )
                                                    }
                                                    // The aID and bID lists are merged and duplicates
                                                    // dropped, for example aID [1, 2] and bID [2, 3]
                                                    // give [1, 2, 3].
                                                    val ids = ArrayList<Int>()
                                                    ids.addAll(result.aID)
                                                    ids.addAll(result.bID)
                                                    val msgIDs = ids.distinct().toMutableList()
                                                    val unExistIDs = ArrayList<Int>()
                                                    val readIDs = ArrayList<Int>()
                                                    // With no reported IDs there is nothing to match, so
                                                    // the session ends here and the bID and tag reports
                                                    // below are skipped.
                                                    if (msgIDs.isEmpty()) break@loop
                                                    // 区分本地缺失的消息和已读的消息
                                                    val existIDs = ChatDBManager.get()
                                                        .getMergerChatByMsgIDs(it.sessionID, msgIDs, it.isSingle == 1)
                                                    // A null or empty lookup result means none of the
                                                    // IDs are stored locally, so every ID goes to
                                                    // unExistIDs.
                                                    if (!existIDs.isNullOrEmpty()) {
                                                        msgIDs.forEach { msgID ->
                                                            if (!existIDs.contains(msgID)) {
                                                                unExistIDs.add(msgID)
                                                            } else {
                                                                val chat = ChatDBManager.get()
                                                                    .getMergerChatByMsgId(it.sessionID, msgID, it.isSingle == 1)
                                                                // Each stored ID needs a second lookup to read its
                                                                // flag; only messages marked read locally are
                                                                // reported, and stored unread ones are left alone.
                                                                if (chat != null && chat.isMsgRead == 1) {
                                                                    readIDs.add(msgID)
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        unExistIDs.addAll(msgIDs)
                                                    }
                                                    // Missing messages are fetched in one request with
                                                    // the IDs joined by commas, for example 5, 6 and 7
                                                    // become "5,6,7".
                                                    if (unExistIDs.isNotEmpty()) {
                                                        // 补拉本地缺失的消息
                                                        val unExistMsgs = loadingUnExistMsg(
                                                            mapOf(
                                                                "isSingle" to it.isSingle.toString(),
                                                                "messageID" to unExistIDs.joinToString(","),
                                                                "sessionID" to it.sessionID.toString()
                                                            )
                                                        ).data.data
                                                        val insertedIDs = ChatDBManager.get()
                                                            .insertMergerChats(unExistMsgs, it.sessionID, it.isSingle == 1)
                                                            .map { chat -> chat.messageID }
                                                        // IDs the server did not return are reported read
                                                        // with an empty identifier; for example, asking for
                                                        // [5, 6, 7] and inserting [5, 7] reports [6].
                                                        if (unExistIDs.size != insertedIDs.size) {
                                                            val missingIDs = ArrayList<Int>()
                                                            unExistIDs.forEach { msgID ->
                                                                if (!insertedIDs.contains(msgID)) {
                                                                    missingIDs.add(msgID)
                                                                }
                                                            }
                                                            setMsgRead(it.sessionID, it.isSingle, missingIDs, "")
                                                        }
                                                        ChatDBManager.get()
                                                            .insertMergerChats(unExistMsgs, it.sessionID, it.isSingle == 1)
                                                        allMsgs.addAll(unExistMsgs)
                                                    }
                                                    // Only a null tag takes the fallback string; an
                                                    // empty but non-null tag is passed through
                                                    // unchanged.
                                                    if (result.bID.isNotEmpty()) {
                                                        setMsgRead(
                                                            it.sessionID,
                                                            it.isSingle,
                                                            result.bID,
                                                            msgRequestTag ?: "BID_chalou"
                                                        )
                                                    }
                                                    // Sent whenever a tag exists, even when unExistIDs
                                                    // is empty.
                                                    if (!msgRequestTag.isNullOrEmpty()) {
                                                        setMsgRead(it.sessionID, it.isSingle, unExistIDs, msgRequestTag)
                                                    }
                                                    if (readIDs.isNotEmpty()) {
                                                        setMsgRead(it.sessionID, it.isSingle, readIDs, "")
                                                    }
                                                    // A single or group chat always stops on its last
                                                    // page here, so page is never advanced past it.
                                                    break@loop
                                                }
                                            }
                                        }
                                        // Reached only after a full page of 500 in any branch.
                                        page++
                                    }
                                } catch (e: Exception) {
                                    // An error in one session is logged and the forEach moves on
                                    // to the next one, and pages already inserted for that session
                                    // stay stored.
                                    DebugLog.debug(e.message)
                                }
                            }
                            // 发出更新会话列表
                            MsgHelp.updateSessionList()
                            // 更新 "at" 会话
                            list.at.forEach { sessionID ->
                                ChatDBManager.get().updateSessionAt(sessionID.toLong(), 1)
                            }

                            // A copy of the map is changed and then stored back, so the new tag
                            // goes through setMsgRequestTags.
                            val map = AppManager.getMsgRequestTags().toMutableMap()
                            // The tag is written only when the whole run block finishes, which
                            // happens even if single sessions failed, because each session catches
                            // its own errors.
                            map[AppManager.userId] = "${AppManager.userId}isNotFirstRequest"
                            AppManager.setMsgRequestTags(map)
                        }
                        // Both the success path and the catch signal the end, so MsgHelp.onOpen
                        // follows any failure in the session sync.
                        updateCollecting(scope, false)
                    } catch (e: Exception) {
                        updateCollecting(scope, false)
                    }


                    // The friends, groups and GIF steps each have their own try, so a failure in
                    // one does not stop the next.
                    try {
                        // The list is fetched before the delete, so a failed request leaves the
                        // stored friends untouched; the stored list is then fully replaced, not
                        // merged.
                        val list = getFriendsInfo().data.data
                        ChatDBManager.get().deleteFriendsInfo()
                        ChatDBManager.get().insertFriendsInfo(list)

                        MsgHelp.setFriendAddInfo("")
                    } catch (e: Exception) {
                        DebugLog.debug(e.message)
                    }

                    try {
                        ChatDBManager.get().insertGroupInfos(getGroupList().data.data)
                    } catch (e: Exception) {
                    }

                    try {
                        // Builds a map from emoji id, as text, to image; a repeated id keeps the
                        // image of its last entry.
                        val list = ApiClient.service().getGifEmojiConfig().data.data

                        val map = mutableMapOf<String, String>()
                        list.forEach {
                            map[it.id.toString()] = it.image
                        }
                        // Replaces the shared map as a whole; the LinkedHashMap keeps the server's
                        // order.
                        InfoManager.sysGifs = LinkedHashMap(map)

                    } catch (e: Exception) {
                    }
                }.catch {
                    // Handles exceptions that escape the flow body and still sends the end signal.
                    updateCollecting(scope, false)
                }.collect()
            }
        }
    }

    /**
     * Launches in the given scope without waiting for it: true calls MsgHelp.onConnect and false
     * calls MsgHelp.onOpen.
     */
    fun updateCollecting(scope: CoroutineScope, isCollecting: Boolean) {
        scope.launch {
            if (isCollecting) {
                MsgHelp.onConnect()
            } else {
                MsgHelp.onOpen()
            }
        }
    }

    /**
     * Requests the friend list with an empty con filter.
     */
    private suspend fun getFriendsInfo() = ApiClient.service().getFriendList(mapOf("con" to ""))


    suspend fun getGroupList() = ApiClient.service().getGroupList()


    /**
     * Sends the tag as identifying only when it is non-empty, otherwise an empty string;
     * loadingGroupChats does the same but keys the session as qid.
     */
    suspend fun loadingChats(
        sessionID: Long,
        page: Int,
        otherRequest: String?
    ) = ApiClient.service().getUnReadNewsList(
        mapOf(
            "id" to sessionID.toString(),
            "page" to page.toString(),
            "identifying" to if (!otherRequest.isNullOrEmpty()) otherRequest else ""
        )
    )


    suspend fun loadingGroupChats(
        sessionID: Long,
        page: Int,
        otherRequest: String?
    ) = ApiClient.service().getUnReadGroupMessages(
        mapOf(
            "qid" to sessionID.toString(),
            "page" to page.toString(),
            "identifying" to if (!otherRequest.isNullOrEmpty()) otherRequest else ""
        )
    )


    suspend fun loadingSysNotice(
        page: Int
    ) = ApiClient.service().getMessageList(mapOf("page" to page.toString()))


    suspend fun loadingInteractiveMsg(
        page: Int
    ) = ApiClient.service().getCommentsForMe(mapOf("page" to page.toString()))

    suspend fun loadingApplyNoticeMsg(
        page:Int
    ) = ApiClient.service().getApplyNotices(mapOf("page" to page.toString()))


    /**
     * The caller supplies the full query, here isSingle, a comma-joined messageID list and
     * sessionID.
     */
    suspend fun loadingUnExistMsg(
        map: Map<String, String>
    ) = ApiClient.service().getUnReadMessages(map)

    // 设为信息已读
    suspend fun setMsgRead(
        sessionID: Long,
        isSingle: Int,
        messageIDs: List<Int>,
        otherRequest: String?
    ) {
        // A null otherRequest goes through Kotlin's nullable toString and is sent as the text
        // "null".
        val msgHashMap =
            mutableMapOf(
                "sessionID" to sessionID.toString(),
                "isSingle" to isSingle.toString(),
                "identifying" to otherRequest.toString()
            )
        // Up to 199 IDs are sent joined by commas; with 200 or more, the request goes out with no
        // messageID field at all.
        if (messageIDs.size < 200) {
            msgHashMap["messageID"] = messageIDs.joinToString(",")
        }
        ApiClient.service().markMessagesRead(msgHashMap)
    }


    /**
     * Sets the shared SocketClient's URL from AppManager.sessionToken with a type=a parameter, and
     * installs the listener that handles pushed messages.
     */
    private fun initWebSocket() {
        SocketClient.get()
            .setUrl("wss://${AppManager.sessionToken}&" + "type=a")
            .setListener(object : SocketClient.Listener {
                override fun onOpen() {
                    super.onOpen()
                }

                override fun onMessage(message: String) {
                    super.onMessage(message)
                    // Empty frames are dropped before JSON parsing.
                    if (message.isEmpty()) return
                    try {
                        val msgJsonObject = JSONObject(message)

                        // getString throws JSONException when type is missing, and the outer catch
                        // logs it.
                        val type = msgJsonObject.getString("type")
                        // A ping is answered with a pong and goes no further, and an empty type is
                        // ignored.
                        if (type.isEmpty() || type == "ping") {
                            if (type == "ping") {
                                SocketClient.get().sendPong()
                            }
                            return
                        }

                        // A message whose data is missing or not an object is dropped without
                        // logging.
                        var dataJson: JSONObject? = null
                        try {
                            dataJson = msgJsonObject.getJSONObject("data")
                        } catch (e: Exception) {
                            return
                        }

                        val data = dataJson.toString()

                        // Only type 1000 changes state, by updating the notes count; 1004 has an
                        // empty branch and other types fall through with no effect.
                        when (type) {
                            "1000" -> {
                                // 更新通知
                                Gson().fromJson(data, SessionCount::class.java)?.let { it ->
                                    MsgHelp.setUserNotesCount(it.newNoteCount)//Notes
                                }

                            }
                            "1004" -> {

                            }
                        }

                    } catch (e: JSONException) {
                        // Only JSONException is caught here; it covers frames that are not JSON
                        // and missing type fields.
                        DebugLog.logError("消息【异常】 ${e.message}")
                    }
                }

                override fun onClose() {
                    super.onClose()

                }

            })

    }


}
