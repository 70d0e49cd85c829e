/*
 * Holds the chat screens' shared UI state in three state flows and runs each chat and group
 * request through ChatRepository. Each request method builds a string parameter map, hands the
 * repository call to the launch helper's block, and sends the result or the error's errorMsg to
 * the caller's lambdas. Several methods register an empty error handler, so a failure there
 * reaches no callback. sendDefaultMsg also reads and writes the local ChatDBManager session table
 * before it decides whether to send anything over the network.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.OnlineStatus
import com.jalriza.chat.data.GroupDetail
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.data.MsgReadUserResult
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalriza.business.manager.UploadType
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.repository.ChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util4.launch
import app.util4.JsonUtil

@HiltViewModel
class ChatViewModel @Inject constructor(
    internal val repository: ChatRepository
) : BaseViewModel() {

    //删除某个好友，需要刷新会话
    val deleteFriendStateFlow = MutableStateFlow<Boolean>(false)

    //刷新会话列表
    val refreshStateFlow = MutableStateFlow<Int>(-1)

    /**
     * Counter behind refreshStateFlow: it starts at -1 and each refreshSessionList call emits the
     * next number (0, 1, 2…), so no two refreshes carry an equal value for the StateFlow to drop.
     */
    var tag = -1

    /**
     * Stays -1 until setPage is first called; setting the same page twice in a row notifies
     * collectors only once.
     */
    val pageStateFlow = MutableStateFlow<Int>(-1)

    var sessionName = ""

    fun setPage(page: Int) {
        viewModelScope.launch {
            pageStateFlow.emit(page)
        }
    }

    fun refreshSessionList() {
        // Incremented before the coroutine starts; the emit reads tag when it runs, not when the
        // call was made.
        tag++
        viewModelScope.launch {
            refreshStateFlow.emit(tag)
        }
    }

    fun deleteToRefresh() {
        viewModelScope.launch {
            deleteFriendStateFlow.emit(true)
        }
    }

    fun loadSession() {
    }

    /**
     * 创建群聊
     */
    fun createGroup(
        param: Map<String, String>,
        success: (GroupInfo) -> Unit,
        failed: (String) -> Unit
    ) {
        // The launch helper runs the block's repository call, then passes its value to onResult or
        // the failure to onError, whose errorMsg goes back to the caller.
        launch {
            it.block {
                repository.createGroup(param)
            }
            it.onResult { result ->
                success.invoke(result)
            }
            it.onError { error ->
                failed.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 群聊删除user
     */
    fun kickOutGroup(
        param: Map<String, String>,
        success: (GroupInfo) -> Unit,
        failed: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.kickOutGroup(param)
            }
            // The GroupInfo returned by the server goes to the caller as is.
            it.onResult { result ->
                success.invoke(result)
            }
            it.onError { error ->
                failed.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 群聊增加user
     */
    fun inviteIntoGroup(
        param: Map<String, String>,
        success: (GroupInfo) -> Unit,
        failed: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.inviteIntoGroup(param)
            }
            it.onResult { result ->
                success.invoke(result)
            }
            it.onError { error ->
                failed.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 重命名群
     */
    fun renameGroup(
        param: Map<String, String>,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.renameGroup(param)
            }
            // The server's reply is discarded; the caller only learns that the rename succeeded.
            it.onResult {
                onResult.invoke()
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 群名片
     */
    fun renameUserGroupNick(
        param: Map<String, String>,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.renameUserGroupNick(param)
            }
            it.onResult {
                onResult.invoke()
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 退出群聊
     */
    fun quitGroup(
        param: Map<String, String>,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.quitGroup(param)
            }
            it.onResult {
                onResult.invoke()
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 关闭/开启 聊天免打扰
     */
    fun setSessionDisturb(
        param: Map<String, String>,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.setSessionDisturb(param)
            }
            it.onResult {
                onResult.invoke()
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 消息置顶
     */
    fun setSessionTop(
        param: Map<String, String>,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.setSessionTop(param)
            }
            it.onResult {
                onResult.invoke()
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 收藏表情包
     */
    fun addGifEmoji(param: Map<String, String>, onResult: (Any) -> Unit) {
        launch {
            it.block {
                repository.addGifEmoji(param)
            }
            it.onResult { result ->
                onResult.invoke(result)
            }
            // An empty handler, so a failed favourite gives the caller no callback at all.
            it.onError {

            }
        }
    }

    /**
     * 删除聊天会话
     */
    fun deleteSession(
        isSingle: Int,
        sessionID: Long,
        onResult: () -> Unit,
    ) {
        launch {
            // Both values are sent as strings; isSingle stays an Int here, while the other message
            // methods take a Boolean.
            it.block { repository.deleteSession(mapOf("isSingle" to isSingle.toString(), "sessionID" to sessionID.toString())) }
            it.onResult { onResult.invoke() }
            it.onError { }
        }
    }

    /**
     * 撤回消息
     * @param msgID 消息id
     */
    fun rollBack(isSingle: Boolean, msgID: Long, onResult: () -> Unit) {
        launch {
            it.block {
                // A single id goes under "id"; deleteMultiMsg uses the same key for a list of ids.
                repository.rollBackMsg(isSingle, mapOf("id" to msgID.toString()))
            }
            it.onResult {
                onResult.invoke()
            }
            it.onError {

            }
        }
    }

    /**
     * 删除消息
     * @param msgID 消息id
     */
    fun deleteMsg(isSingle: Boolean, msgID: Long, onResult: () -> Unit) {
        launch {
            it.block {
                repository.deleteMsg(isSingle, mapOf("id" to msgID.toString()))
            }
            it.onResult {
                onResult.invoke()
            }
            it.onError {

            }
        }
    }

    /**
     * 删除多条消息
     */
    fun deleteMultiMsg(
        isSingle: Boolean,
        messages: List<ChatMediaOpenUrl>,
        onResult: (List<Int>) -> Unit
    ) {
        // Builds one request for all the messages: ids 5, 9 and 12 become "id" = "5,9,12", sent to
        // the same endpoint as deleteMsg. An empty list sends an empty id string. No error handler
        // is registered here.
        launch(true) {
            it.block {
                val list = mutableListOf<Long>()
                messages.forEach { message ->
                    list.add(message.messageId.toLong())
                }
                repository.deleteMsg(isSingle, mapOf("id" to list.joinToString(",")))
            }
            // the ids of the deleted messages
            it.onResult {
                // The ids come from the input list, not from the server's reply, so the caller
                // gets back exactly what it asked to delete.
                onResult.invoke(messages.map { message -> message.messageId })
            }
        }
    }

    /**
     * 加好友
     */
    fun addFriendBySessionID(sessionID: Long, onResult: () -> Unit) {
        launch {
            // The "sqtext" field is always sent as an empty string.
            it.block { repository.addFriendBySessionID(mapOf("sessionID" to sessionID.toString(), "sqtext" to "")) }
            it.onResult { onResult.invoke() }
            it.onError { }
        }
    }

    /**
     * 加载用户在线/离线状态
     */
    fun getUserOnlineStatus(
        sessionID: String,
        isPrivate: Boolean,
        onResult: (OnlineStatus) -> Unit,
        onError: () -> Unit
    ) {
        launch {
            it.block {
                // isPrivate is turned into a value by JsonUtil.toFlag and sent as "input_status".
                repository.getUserOnlineStatus(mapOf("sessionID" to sessionID, "input_status" to JsonUtil.toFlag(isPrivate).toString()))
            }
            it.onResult { result ->
                (result as? OnlineStatus)?.let(onResult) ?: onError()
            }
            it.onError {
                onError.invoke()
            }
        }
    }

    /**
     * 加载群聊详情
     */
    fun loadGroupChatDetail(groupID: String, onResult: (GroupDetail) -> Unit) {
        launch {
            // The group id is sent under "qid"; failures are ignored.
            it.block { repository.loadGroupDetail(mapOf("qid" to groupID)) }
            it.onResult { result -> onResult.invoke(result) }
            it.onError { }
        }
    }

    /**
     * 加载会话信息
     */
    fun getSessionInfo(
        sessionID: Long,
        onResult: (Any) -> Unit,
        onError: () -> Unit
    ) {
        launch {
            // The session id is sent under "pid"; the result is passed on untyped, and the caller
            // must cast it.
            it.block { repository.getSessionInfo(mapOf("pid" to sessionID.toString())) }
            it.onResult { result ->
                onResult.invoke(result)
            }
            it.onError {
                onError.invoke()
            }
        }
    }

    fun getGroupList(onResult: (List<GroupInfo>) -> Unit, onError: (String) -> Unit) {
        launch {
            it.block {
                repository.getGroupList()
            }
            it.onResult { result ->
                onResult.invoke(result.data)
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    fun loadGroupChatMsgReadCount(
        param: Map<String, String>,
        onResult: (MsgReadUserResult) -> Unit
    ) {
        launch {
            it.block { repository.loadGroupChatMsgReadCount(param) }
            // A result that is not a MsgReadUserResult is dropped without any callback, as is any
            // error.
            it.onResult { result -> (result as? MsgReadUserResult)?.let(onResult) }
            it.onError {

            }
        }
    }

    /**
     * 发送消息，单聊以 news_id 标识会话，群聊以 qid 标识并附带 @ 的用户
     */
    fun sendMsg(
        isSingle: Boolean,
        type: UploadType,
        sessionID: Long,
        value: String = "",
        image: String = "",
        audio: String = "",
        video: String = "",
        videoTime: Long = 0L,
        second: Long = 0L,
        shoppingID: Any = 0,
        extra: String? = "",
        remindUserIds: String = "",
        onResult: (Any) -> Unit,
        onError: (String) -> Unit
    ) {
        // Builds the form for one message. A single chat with id 42 sending text starts as
        // news_id=42; a group uses qid=42 plus "aite", which is set even when remindUserIds is
        // empty. Every message also carries the client time in milliseconds.
        val param = mutableMapOf<String, String>()
        param[if (isSingle) "news_id" else "qid"] = sessionID.toString()
        if (!isSingle) {
            param["aite"] = remindUserIds
        }
        param["time"] = System.currentTimeMillis().toString()
        when (type) {
            UploadType.CONTENT -> {
                param["content"] = value
                // For text, extra is added only when it is not null; image and GIF always add it
                // as a string.
                if (extra != null) {
                    param["extra"] = extra
                }
            }
            UploadType.IMAGE -> {
                param["xiangche"] = image
                param["extra"] = extra.toString()
            }
            UploadType.AUDIO -> {
                param["yyxx"] = audio
                param["miao"] = second.toString()
            }
            UploadType.VIDEO -> {
                param["video"] = video
                param["video_time"] = videoTime.toString()
            }
            UploadType.GIF -> {
                param["emoji"] = image
                param["extra"] = extra.toString()
            }
            UploadType.ORDER -> {
                // The same shoppingID is sent under a different key for each type: oid for an
                // order, commodity_id for goods, logistics_oid for logistics.
                param["oid"] = shoppingID.toString()
            }
            UploadType.GOODS -> {
                param["commodity_id"] = shoppingID.toString()
            }
            UploadType.LOGISTICS -> {
                param["logistics_oid"] = shoppingID.toString()
            }
            else -> {
            }
        }
        launch {
            it.block {
                repository.sendMsg(isSingle, param)
            }
            it.onResult { result ->
                onResult.invoke(result)
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg(
        isSingle: Boolean,
        param: Map<String, String>,
        onResult: (MergerChat) -> Unit,
        onError: (String) -> Unit
    ) {
        // Takes a caller-built map with the same keys as the overload above; the result is passed
        // on typed as MergerChat.
        launch {
            it.block {
                repository.sendMsg(isSingle, param)
            }
            it.onResult { result ->
                onResult.invoke(result)
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 本地没有会话时创建会话，需要时再发送默认消息
     */
    fun sendDefaultMsg(chatConfig: ChatConfig, onResult: (Pair<ChatSession?, Long>) -> Unit) {
        // Runs the database lookup on the calling thread, before any coroutine starts. There are
        // three outcomes: an existing session gives (session, 0); a new session with sendContent
        // "none" gives (session, now) and is never stored; any other new session is stored, and
        // the greeting is sent.
        var session = ChatDBManager.get().getSession(chatConfig.sessionID)
        if (session == null) {
            session = ChatSession().apply {
                sessionID = chatConfig.sessionID
                isSingle = chatConfig.isSingle
                userID = userID
                // The display name falls back to userName when nickName is null or empty.
                name = if (!chatConfig.nickName.isNullOrEmpty()) chatConfig.nickName else chatConfig.userName
                avatar = chatConfig.avatar
                isNotice = chatConfig.isNotice
                isFriend = chatConfig.isFriend
                isTop = chatConfig.isTop
                // The list preview matches what will be sent: empty for "none", otherwise the same
                // greeting text used in param below.
                content = if (chatConfig.sendContent == "none") "" else "嘿嘿"
                time = System.currentTimeMillis()
                vips = chatConfig.vips
            }
            if (chatConfig.sendContent == "none") {
                onResult.invoke(Pair(session, System.currentTimeMillis()))
            } else {
                // The session is stored before the network call, so it stays in the database even
                // if sending the greeting fails.
                ChatDBManager.get().insertSession(session)
                val param = mapOf(
                    "news_id" to chatConfig.sessionID.toString(),
                    "content" to "嘿嘿"
                )
                launch {
                    it.block {
                        // Always sent as a single-chat message keyed by news_id.
                        repository.sendMsg(true, param)
                    }
                    it.onResult {
                        // The time is taken when the reply arrives; a nonzero second value tells
                        // the caller a new session was created and the greeting succeeded.
                        onResult.invoke(Pair(session, System.currentTimeMillis()))
                    }
                    it.onError {
                        // On failure the caller still gets the stored session, with 0 in place of
                        // the time.
                        onResult.invoke(Pair(session, 0L))
                    }
                }
            }
        } else {
            onResult.invoke(Pair(session, 0L))
        }
    }

    /**
     * 语音转换
     */
    fun requestConvertVoice(
        param: Map<String, String>,
        onResult: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            it.block {
                repository.convertVoice(param)
            }
            // the text of the voice message
            it.onResult { result ->
                onResult.invoke(result.text)
            }
            it.onError { error ->
                onError.invoke(error.errorMsg)
            }
        }
    }

    /**
     * 设置消息已读
     */
    fun setMsgRead(param: Map<String, String>, onResult: () -> Unit) {
        launch {
            it.block {
                repository.setMsgRead(param)
            }
            it.onResult {
                onResult.invoke()
            }
            // A failed read receipt is ignored and onResult is not called.
            it.onError {

            }
        }
    }

    /**
     * Fire-and-forget: no result or error handler is registered, so the response is discarded.
     */
    fun requestDefaultApi() {
        launch {
            it.block {
                repository.requestDefaultApi()
            }
        }
    }

}
