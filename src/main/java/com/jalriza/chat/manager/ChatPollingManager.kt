/*
 * Keeps the local chat database in step with the server through fetchData, which startPolling runs
 * in a loop on an IO coroutine and stopPolling cancels. Each pass sends the local session count,
 * checks the returned login time against the stored one, and then either reloads every session
 * through loadSheetAData or walks the returned sessions one by one. Special sessions are paged
 * from their own endpoints, while ordinary sessions have their messages adjusted, stored and
 * pushed one by one. Results reach the UI as JSON through MsgHelp, and call messages pass through
 * checkToShowFloatCall to CommunicateManager's floating window. The shared isRequesting flag marks
 * a pass in progress: the loop and pollOnce skip fetchData while it is set, and each return and
 * the catch of a pass clear it again.
 */
package com.jalriza.chat.manager

import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.impl.UpdateNoteData
import com.jalriza.chat.R
import com.jalriza.chat.data.ApplyNoticeResult
import com.jalriza.chat.data.CreativeMsgResult
import com.jalriza.chat.data.GroupManager
import com.jalriza.chat.data.GroupMember
import com.jalriza.chat.data.InteractiveMsgResult
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.data.SystemMsg
import com.jalriza.chat.data.UnReadMsgResult
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.SessionCount
import com.jalriza.chat.db.entity.SessionType
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.db.manager.TIME_INTERVAL
import com.jalriza.chat.impl.WebSocketControlImpl
import com.jalriza.chat.util.CallState
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import app.api2.ApiManager
import app.AppContextHolder
import app.util4.JsonUtil
import app.util.DebugLog
import app.util.ToastUtils
import app.voice.SoundPoolHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds process-wide state, so one polling job, one isRequesting flag and one lastMsgCount serve
 * every caller.
 */
object ChatPollingManager {

    /**
     * Set at the start of fetchData and cleared on its exits; while it is true, the polling loop
     * and pollOnce skip fetchData. Several session branches in fetchData also clear it before the
     * pass has ended.
     */
    internal var isRequesting = false
    /**
     * Local count of other sessions, sent to the server as the num parameter; fetchData reads it
     * again before each request, so the value set in startPolling is only the starting one.
     */
    private var lastMsgCount = 0
    private var pollingJob: Job? = null
    internal val pollingInterval = 1000L // 默认间隔

    
    /**
     * Each call stops the job started before and launches a new one. fetchData is awaited inline, so the
     * 1000 ms delay runs after each fetch ends. A 300 ms fetch gives about 1300 ms between starts.
     */
    fun startPolling() {
        stopPolling() // a second start (the screens made again) would otherwise leave the first loop polling
        lastMsgCount = ChatDBManager.get().getOtherSessionCount()
        // A fresh CoroutineScope on Dispatchers.IO is made on each start; pollingJob is the only
        // handle kept, so stopPolling can cancel only through it.
        pollingJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // While a pass is already running, for example one started by pollOnce, this
                // iteration does nothing and simply waits for the next interval.
                if (!isRequesting) {
                    fetchData()
                }
                delay(pollingInterval)
            }
        }
    }

    
    /** One pass of the polling (what startPolling runs every second), awaited. */
    suspend fun pollOnce() {
        // Shares the isRequesting guard with the loop, so it returns at once without fetching
        // while another pass is running.
        if (!isRequesting) fetchData()
    }

    fun stopPolling() {
        // Cancellation reaches a running fetchData at its next suspension point; the resulting
        // CancellationException is caught by fetchData's own catch like any other failure.
        pollingJob?.cancel()
        pollingJob = null
        // a pass cut off while it waited (on the main thread) would otherwise keep the next start from polling
        isRequesting = false
    }

    /**
     * 获取通话签名
     */
    private fun getSignature(
        scope: CoroutineScope,
        sessionID: String,
        messageID: String,
        isVideoCall: Boolean,
        isAutoHangOn: Boolean = true,
        config: MpaasConfig?
    ) {
        // The config returned by requestSignature is dropped here, so this only starts the
        // request. Its single caller passes false for isAutoHangOn instead of the default true.
        scope.launch {
            CommunicateManager.requestSignature(config, isVideoCall, sessionID, messageID, isAutoHangOn)
        }
    }

    /**
     * 获取通话签名, 结果交给 onConfigResult 处理
     */
    private fun startGetSignature(
        scope: CoroutineScope,
        sessionID: String,
        messageID: String,
        isVideoCall: Boolean,
        isAutoHangOn: Boolean,
        config: MpaasConfig?,
        onConfigResult: (MpaasConfig?) -> Unit
    ) {
        // Unlike getSignature, the result goes to onConfigResult inside the same coroutine, so the
        // callback runs on the scope's dispatcher once the request returns.
        scope.launch {
            onConfigResult(CommunicateManager.requestSignature(config, isVideoCall, sessionID, messageID, isAutoHangOn))
        }
    }

    /**
     * 检测通话消息, 按通话状态显示或关闭悬浮窗
     */
    internal fun checkToShowFloatCall(scope: CoroutineScope, mergerChat: MergerChat) {
        // Only types 13 and 14 are handled; type 14 is passed on as a video call and 13 as a
        // non-video call. Any other type leaves the method with no effect.
        if (mergerChat.type == 13 || mergerChat.type == 14) {
            val callInfo = mergerChat.callInfo
            val self = mergerChat.isSelf()
            // The safe calls write into callInfo only when it exists. With a null callInfo none of
            // the state checks below match, so only the tagId branch can act, and it just
            // dismisses.
            callInfo?.messageId = mergerChat.messageID.toString()
            callInfo?.userAvatar = mergerChat.avatar
            callInfo?.userName = mergerChat.userName
            // Without overlay permission a waiting call only has its signature requested and no
            // window is shown; other states still go on to the checks below.
            val canDrawOverlays = Settings.canDrawOverlays(AppContextHolder.getContext())
            if (!canDrawOverlays && callInfo?.state == CallState.WAIT.value) {
                getSignature(
                    scope,
                    mergerChat.sessionID.toString(),
                    mergerChat.messageID.toString(),
                    mergerChat.type == 14,
                    false,
                    callInfo,
                )
                return
            }
            // An unanswered call from the other side closes any shown floating window with a toast
            // and stops here, whatever tagId holds.
            if (callInfo?.state == CallState.NOTCONNECTED.value && !self) {
                if (CommunicateManager.isFloatingShow()) {
                    ToastUtils.show("未应答")
                    CommunicateManager.dismiss()
                }
                return
            }
            // A message matching the call CommunicateManager is tracking always dismisses the
            // window; a toast appears only when the other side refuses the user's own call or
            // cancels their own.
            if (CommunicateManager.tagId == mergerChat.messageID) {
                if (callInfo?.state == CallState.REFUSE.value && self) {
                    ToastUtils.show("对方拒绝通话邀请")
                } else if (callInfo?.state == CallState.CANCEL.value && !self) {
                    ToastUtils.show("对方取消通话")
                }
                CommunicateManager.dismiss()
            } else if (mergerChat.userID.toString() != AppManager.userId.toString() &&
                callInfo?.state == CallState.WAIT.value &&
                !CommunicateManager.isFloatingShow()
            ) {
                startGetSignature(
                    scope,
                    mergerChat.sessionID.toString(),
                    mergerChat.messageID.toString(),
                    mergerChat.type == 14,
                    false,
                    callInfo,
                ) { signedConfig ->
                    CommunicateManager.show(scope, mergerChat, signedConfig ?: callInfo)
                }
            }
        }
    }

    
    /**
     * 拉取更多数据
     */
    internal suspend fun fetchData() {
        // Set before the first suspension, so the loop or pollOnce sees the pass as running while
        // the requests below are awaited.
        isRequesting = true
        try {
            lastMsgCount = ChatDBManager.get().getOtherSessionCount()
            val result =
                ApiManager.api.getGroupSessions(
                    mapOf(
                        "num" to lastMsgCount.toString(),
                        "sessionID" to AppManager.sessionId.toString(),
                    ),
                ).data
            // A server login time newer than the stored one ends the pass after clearing the
            // token, and nothing from this response is stored. A missing config counts as 0.
            // Example: stored 1000 and server 1005 lead to remote-login handling, while equal
            // values go on.
            if (result.lastLoginTime.toInt() > (AppManager.config?.lastLoginTime ?: 0L)) {
                AppManager.setUserToken("")
                WebSocketControlImpl().handleRemoteLogin(result.lastLoginTime.toInt())
                isRequesting = false
                return
            }
            // The unread total is pushed on the main dispatcher before any session is handled, so
            // the UI gets it even if a later step fails.
            withContext(Dispatchers.Main) {
                MsgHelp.setUnReadCount(result.num)
            }
            // An empty list while the app is in the foreground clears isBackToFront, so the next
            // pass that has data uses the per-message path.
            if (result.data.isEmpty()) {
                if (!BackTag.isBackground) {
                    BackTag.isBackToFront = false
                }
            }
            // countSum is the sum of counts for the sessions the server returned, plus the local
            // count for every session not in that list. It serves as the client-side estimate of
            // unread messages.
            var countSum = 0
            for (i in result.data) {
                countSum += i.count
            }

            // IDs of the returned sessions, which the database excludes when adding the local
            // counts of all other sessions. An empty list skips that lookup and leaves countSum at
            // 0.
            val countNotInID = mutableListOf<Long>()

            for (i in result.data) {
                countNotInID.add(i.sessionID)
            }
            if (countNotInID.isNotEmpty()) {
                countSum += ChatDBManager.get().getSessionCountNotInID(countNotInID)
            }

            // If the server total is larger than the local estimate, the whole session list is
            // reloaded instead of handling this pass. Example: num 12, returned counts 3 + 4,
            // local others 2 gives countSum 9, so loadSheetAData runs. When countSum is 0, no reload
            // happens even if num is larger.
            if (result.num > countSum) {
                // This return leaves isRequesting to loadSheetAData, which clears it at its end;
                // if the reload throws, the catch of this method clears it instead.
                if (countSum > 0) {
                    DebugLog.debug("接口返回num ${result.num}  列表count总和 $countSum")
                    // 拉去全部会话列表
                    loadSheetAData()
                    return
                }
            }

            val db = ChatDBManager.get()
            // Each returned session is handled in order, and whichever branch runs, the session
            // itself is stored and pushed at the end of the loop body.
            for (i in result.data) {
                when (i.sessionID) {
                    SessionType.INTERACTIVE.type -> {
                        isRequesting = false
                        // 作为互动消息
                        val session = db.getSession(SessionType.INTERACTIVE.type)
                        // Paging runs only when the server count differs from the stored one. A
                        // missing local session counts as 0, so a server count of 0 with no local
                        // row fetches nothing.
                        if (i.count != (session?.count ?: 0)) {
                            // Pages start at 1 and stop at the first page with fewer than 500
                            // items. For example, 1200 items take pages of 500, 500 and 200, while
                            // exactly 1000 items need a third, empty request.
                            var pageCount = 1
                            while (pageCount < Integer.MAX_VALUE) {
                                val response: InteractiveMsgResult = ApiManager.api.getCommentsForMe(
                                    mapOf(
                                        "page" to pageCount.toString(),
                                    ),
                                ).data
                                // Each page is stored before its items go to the UI, so a failure
                                // on a later page leaves the earlier pages in the database and
                                // ends the pass in the outer catch.
                                db.insertInteractiveMsg(response.data)
                                for (j in response.data.indices) {
                                    MsgHelp.setOtherMsg(1006, response.data[j])
                                }
                                if (response.data.size < 500) {
                                    break
                                }
                                pageCount++
                            }
                        }
                    }
                    SessionType.CREATIVE.type -> {
                        isRequesting = false
                        val session = db.getSession(SessionType.CREATIVE.type)
                        if (i.count != (session?.count ?: 0)) {
                            // 创作消息
                            var pageCount = 1
                            // Same count check and 500-item paging as the interactive branch, with
                            // each item pushed under its own code.
                            while (pageCount < Integer.MAX_VALUE) {
                                val response: CreativeMsgResult = ApiManager.api.getMessageList(
                                    mapOf(
                                        "page" to pageCount.toString(),
                                    ),
                                ).data
                                db.insertCreativeMsg(response.data)
                                for (j in response.data.indices) {
                                    MsgHelp.setOtherMsg(1007, response.data[j])
                                }
                                if (response.data.size < 500) {
                                    break
                                }
                                pageCount++
                            }
                        }
                    }
                    SessionType.SYSTEM.type -> {
                        isRequesting = false
                        val session = db.getSession(SessionType.SYSTEM.type)
                        if (i.count != (session?.count ?: 0)) {
                            var pageCount = 1
                            // 拉取系统消息
                            while (pageCount < Integer.MAX_VALUE) {
                                val response: List<SystemMsg> = ApiManager.api.getSystemMessages(
                                    mapOf(
                                        "page" to pageCount.toString(),
                                    ),
                                ).data
                                db.insertSystemMsg(response)
                                for (systemMsg in response) {
                                    MsgHelp.setOtherMsg(1009, systemMsg)
                                }
                                if (response.size < 500) {
                                    break
                                }
                                pageCount++
                            }
                        }
                    }
                    SessionType.APPLY.type -> {
                        isRequesting = false
                        val session = db.getSession(SessionType.APPLY.type)
                        if (i.count != (session?.count ?: 0)) {
                            var pageCount = 1
                            // 拉取申请消息
                            while (pageCount < Integer.MAX_VALUE) {
                                val response: ApplyNoticeResult = ApiManager.api.getApplyNotices(
                                    mapOf(
                                        "page" to pageCount.toString(),
                                    ),
                                ).data
                                db.insertApplyNoticeMsg(response.data)
                                for (notice in response.data) {
                                    MsgHelp.setOtherMsg(1008, notice)
                                }
                                if (response.data.size < 500) {
                                    break
                                }
                                pageCount++
                            }
                        }
                    }
                    else -> {
                        // Marks the session as mentioned when result.at lists its ID.
                        if (result.at.isNotEmpty() && result.at.contains(i.sessionID)) {
                            i.isAt = 1
                        }
                        val isSingle = i.isSingle == 1
                        var nickname: String
                        // For single chats the local name comes from the stored session first,
                        // then the friend's note name, then the friend's nickname. An empty result
                        // counts as different from the server name.
                        if (isSingle) {
                            val session = db.getSession(i.sessionID)
                            val friend = db.getFriendsBySessionID(i.sessionID)
                            nickname = session?.name ?: ""
                            if (nickname.isEmpty()) {
                                nickname = friend?.noteName ?: ""
                                if (nickname == "") {
                                    nickname = friend?.nickname ?: ""
                                }
                            }
                            if (nickname != i.name) {
                                // With no stored friend, both the update and the UI notice use uid
                                // 0L.
                                db.updateFriendNicknameByUid(friend?.friendUid ?: 0L, i.name)
                                //个人名称发生变化,通知ui调整
                                MsgHelp.setUserNick(Pair(friend?.friendUid ?: 0L, i.name))
                            }
                        }
                        var isInGroup = true
                        // A friends entry is stored, pushed as JSON and passed to the component
                        // found through ARouter; if the route yields null, the safe call skips it.
                        if (i.friends != null) {
                            DebugLog.debug("新好友信息 : " + JsonUtil.toJson(i.friends!!))
                            db.insertFriendsInfo(i.friends!!)
                            MsgHelp.setFriendAddInfo(JsonUtil.toJson(i.friends!!))
                            val updateNote = ARouter.getInstance().build("/square/UpdateNoteDataImpl").navigation() as UpdateNoteData?
                            updateNote?.updateIsFriend(i.friends!!.friendUid)
                        }

                        if (!isSingle) {
                            i.groupInfo?.let { groupInfo ->
                                groupInfo.status = 1 // 1 在群内 0 不在
                                // Read before anything below changes the database, so storedGroup
                                // tells whether the group was already known locally.
                                val storedGroup = db.getGroupInfoBySessionID(groupInfo.sessionID)
                                storedGroup?.let { stored -> // 正常存在于群里
                                    if (groupInfo.type == 1 || stored.name != groupInfo.name) {
                                        // Published with type forced to 1 when the group is known
                                        // and its type is 1 or its name changed. Only an original
                                        // type 3 is restored afterwards, so any other original
                                        // type leaves this block as 1 and the type checks below
                                        // see 1.
                                        val originalType = groupInfo.type
                                        groupInfo.type = 1
                                        val str = JsonUtil.toJson(groupInfo)
                                        MsgHelp.setGroupInfo(str)
                                        if (originalType == 3) groupInfo.type = 3
                                    }
                                }
                                // For type 3 the member list decides membership. If the current
                                // user's ID is absent, the group is deleted locally, marked status
                                // 0 and published, and updateGroupMembers receives isInGroup
                                // false.
                                if (groupInfo.type == 3) {
                                    val memberIDs = mutableListOf<Long>()
                                    groupInfo.membersBean.forEach { member: GroupMember ->
                                        memberIDs.add(member.userID)
                                    }
                                    if (!memberIDs.contains(AppManager.userId)) {
                                        groupInfo.status = 0
                                        isInGroup = false
                                        db.deleteGroupInfoBySessionID(groupInfo.sessionID)
                                        val str = JsonUtil.toJson(groupInfo)
                                        MsgHelp.setGroupInfo(str)
                                    }
                                }
                                // A group that is not stored yet and is not type 3 is flagged
                                // needAdd; type 5 is flagged as well, even when it is already
                                // stored.
                                if (groupInfo.type != 3 && storedGroup == null) {
                                    groupInfo.status = 1
                                    groupInfo.needAdd = true
                                }
                                if (groupInfo.type == 5) {
                                    groupInfo.status = 1
                                    groupInfo.needAdd = true
                                }
                                DebugLog.debug("轮询接口回调的")
                                // Called for every group item, including after a removal, with
                                // isInGroup telling updateGroupMembers which case applies.
                                GroupManager.updateGroupMembers(groupInfo,isInGroup)
                            }
                        }

                        // Bulk path: all messages of the session are inserted at once, without the
                        // per-message checks of the other path.
                        if (BackTag.isBackToFront == true) {
                            DebugLog.debug("BackTag.isBackToFront ${BackTag.isBackToFront}")
                            try {
                                // checkAndLoadAllMsg can throw on a failing page. Here that is
                                // caught and logged, and the flag below is still cleared.
                                val mergerChats = checkAndLoadAllMsg(i, isSingle)
                                db.insertMergerChats(mergerChats, i.sessionID, isSingle)
                                // Only the session open on screen has its messages pushed and
                                // reported as read.
                                if (AppManager.sessionId == i.sessionID) {
                                    MsgHelp.sendUnReadMsg(JsonUtil.toJson(mergerChats))
                                    requestRead(i.sessionID, i.isSingle, mergerChats.map { chat -> chat.messageID })
                                    // The first waiting call in a single chat outside a room
                                    // starts the float check and ends the scan. Refused,
                                    // unanswered or cancelled calls are each pushed to the UI.
                                    for (j in mergerChats.indices) {
                                        if (mergerChats[j].type == 13 || mergerChats[j].type == 14) {
                                            val callInfo = mergerChats[j].callInfo
                                            if (callInfo?.state == CallState.WAIT.value) {
                                                if (isSingle && !ChatRoomManager.get().isInRoom) {
                                                    withContext(Dispatchers.Main) {
                                                        // Launches made inside checkToShowFloatCall become
                                                        // children of this withContext block, so the pass
                                                        // waits here until the signature request and its
                                                        // callback finish.
                                                        checkToShowFloatCall(this, mergerChats[j])
                                                    }
                                                    break
                                                }
                                            } else if (callInfo?.state == CallState.REFUSE.value ||
                                                callInfo?.state == CallState.NOTCONNECTED.value ||
                                                callInfo?.state == CallState.CANCEL.value
                                            ) {
                                                MsgHelp.setMsg(
                                                    Gson().toJson(mergerChats[j]),
                                                )
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                DebugLog.debug("tryIgnore ${e.message}")
                            }
                            // Cleared after the first ordinary session handled here, so the
                            // remaining sessions of this pass take the per-message path below.
                            BackTag.isBackToFront = false
                        } else {
                            // 拉取未读消息
                            val mergerChats = checkAndLoadAllMsg(i, isSingle)
                            // Read before insertSession at the end of this loop body, so it holds
                            // the session as it was before this pass.
                            val session = db.getSession(i.sessionID)
                            // 有新消息时播放提示音
                            if (i.sessionID > 0 && i.sessionID != AppManager.sessionId && i.isNotice != 0 && i.userID != AppManager.userId) {
                                if (session == null) {
                                    // 新会话
                                    SoundPoolHelper.getInstance().play(AppContextHolder.getContext(), R.raw.bubble)
                                } else { // 旧会话 修改
                                    if (session.time != i.time) {
                                        SoundPoolHelper.getInstance().play(AppContextHolder.getContext(), R.raw.bubble)
                                    }
                                }
                            }
                            for ((index, chat) in mergerChats.withIndex()) {
                                // The sender's last stored chat is the avatar reference. When
                                // another user's avatar changed, all their stored chats are
                                // updated, along with the avatar of that chat's session.
                                var lastSystemChat = db.getUserLastScToSession(chat.userID.toLong())
                                if (lastSystemChat != null) {
                                    if (chat.avatar != lastSystemChat.avatar && !chat.isSelf()) {
                                        // 头像变化时同步更新消息和会话头像
                                        db.updateMergerChatAvatar(
                                            chat.userID.toLong(),
                                            chat.avatar,
                                        )
                                        lastSystemChat.avatar = chat.avatar
                                        db.updateSessionAvatar(lastSystemChat.sessionID, chat.avatar)
                                    }
                                }
                                // The stored copy of this message, if any, drives the recall text,
                                // the skip rule and the time kept below.
                                val oldChat = db.getMergerChatByMsgId(chat.sessionID, chat.messageID, isSingle)
                                if (chat.type == 7 || chat.type == 8) { // 撤回消息沿用本地的撤回内容
                                    if (!oldChat?.rollBackContent.isNullOrEmpty()) {
                                        chat.rollBackContent = oldChat?.rollBackContent ?: ""
                                    }
                                }

                                // 本地找不到的数据,又是长链接推回来的,又不是撤回或者提醒消息,直接return掉,认为是自己删掉的消息(自己删掉别人已读),不入库且不推给界面
                                if (chat.isSelf() && oldChat == null && chat.type != 7 && chat.type != 8) {
                                    DebugLog.debug("本地找不到的数据,又是长链接推回来的,又不是撤回或者提醒消息,直接return掉,认为是自己删掉的消息(自己删掉别人已读),不入库且不推给界面")
                                    isRequesting = false
                                    // Skips only this message; the loop and the session storing
                                    // after it go on.
                                    continue
                                }

                                if (chat.isTypeCall()) {
                                    // 1 发送成功
                                    chat.sendState = 1
                                }
                                if (chat.type == 1) {
                                    // Worked out from the message content for every type 1 message
                                    // before it is stored.
                                    chat.isGifPlayed = EmojiHelp.isNeedPlayGif(chat.content)
                                }
                                // An own message already stored keeps its earlier local time, so a
                                // later server time does not move it.
                                if (chat.isSelf() && oldChat != null && chat.time > oldChat.time) {
                                    chat.time = oldChat.time
                                }

                                // The reference is the last chat with a shown time, or else the
                                // last chat. With neither, as in an empty session, showTime stays
                                // as received.
                                var showTimeMergerChat = db.getLastMergerChatShowTime(chat.sessionID, isSingle)

                                if (showTimeMergerChat == null) {
                                    showTimeMergerChat = db.getLastMergerChat(chat.sessionID, isSingle)
                                }
                                if (showTimeMergerChat != null) {
                                    // Example: with a reference at time T, a chat at T +
                                    // TIME_INTERVAL - 1 gets showTime 0 and shows no time, while
                                    // one at T + TIME_INTERVAL shows its own time.
                                    chat.showTime = if (chat.time - showTimeMergerChat.time < TIME_INTERVAL) 0L else chat.time

                                    if (showTimeMergerChat.messageID == chat.messageID) {
                                        chat.showTime = showTimeMergerChat.showTime
                                    }
                                }
                                // Every message taken from the poll is stored as unread.
                                chat.isMsgRead = 0
                                if (chat.isSelf()) {
                                    // 1 发送成功
                                    chat.sendState = 1
                                } else {
                                    // For other users' messages the original-view flag is reset
                                    // and extraJson is rebuilt from chatExtraInfo, so the stored
                                    // JSON matches the object.
                                    chat.chatExtraInfo?.let {
                                        it.hasViewOriginal = false
                                        chat.extraJson = JsonUtil.toJson(it)
                                    }
                                }
                                // Stored before the call push and the UI push below.
                                db.insertMergerChat(chat, isSingle)

                                //处理通话
                                if (chat.isTypeCall()) {
                                    MsgHelp.sendCallSingleChat(Gson().toJson(chat))
                                }

                                try {
                                    // Runs after insertMergerChat, so a value set here reaches the
                                    // UI push but not the stored row.
                                    if (index == mergerChats.size - 1) { // 最后一条
                                        if (chat.type == 1) {
                                            if (!chat.isSelf()) {
                                                chat.isGifPlayed = EmojiHelp.isNeedPlayGif(chat.content)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    DebugLog.debug("tryIgnore ${e.message}")
                                }
                                // 消息转json 推送给UI层
                                MsgHelp.setMsg(Gson().toJson(chat))

                                // Every message of a single chat outside a room goes through
                                // checkToShowFloatCall, which ignores all types except 13 and 14.
                                if (isSingle && !ChatRoomManager.get().isInRoom) {
                                    withContext(Dispatchers.Main) {
                                        checkToShowFloatCall(this, chat)
                                    }
                                    continue
                                }
                            }
                            // Read receipts go only to session IDs above 2 and list every loaded
                            // message, including the ones skipped above.
                            if (i.sessionID > 2) {
                                requestRead(i.sessionID, i.isSingle, mergerChats.map { chat -> chat.messageID })
                            }
                        }
                    }
                }
                // Runs for every session item from any branch, after its messages, so the session
                // row reflects the server item.
                db.insertSession(i.toSessionItem())
                MsgHelp.setSession(Gson().toJson(i))
            }
            // After all sessions the new note count is pushed and saved in a SessionCount record.
            MsgHelp.setUserNotesCount(result.newNoteCount)
            db.insertSessionCount(
                SessionCount(-1, 0, 0, 0, 0, 0, 0, result.newNoteCount),
            )
            isRequesting = false
        } catch (e: Exception) {
            // Any failure, including cancellation from stopPolling, ends up here: the rest of the
            // pass is dropped and both flags are reset, while sessions stored earlier in the pass
            // remain.
            DebugLog.debug("拉取消息失败 ${e.message}")
            isRequesting = false
            BackTag.isBackToFront = false
        }
    }

    /**
     * 消息数超过 500 时分页拉取会话的全部未读消息
     */
    private suspend fun checkAndLoadAllMsg(item: SessionResultItem, isSingle: Boolean): List<MergerChat> {
        val mergerChats = mutableListOf<MergerChat>()
        // At 500 or fewer messages, the data embedded in the session item is used as is. Above
        // that, the embedded data is not included and every page is fetched again. A failing page
        // stops paging and the failure is passed on to the caller.
        if (item.msgCount <= 500) {
            mergerChats.addAll(item.data)
            return mergerChats
        }
        // 分页
        var pageCount = 1
        var response: UnReadMsgResult
        // Uses the same 500-item page rule as fetchData. Nothing is stored here, because the
        // caller stores the collected list.
        while (pageCount < Integer.MAX_VALUE) {
            try {
                response =
                    if (isSingle) {
                        // Single chats page by id and groups by qid, each with its own identifying
                        // value.
                        ApiManager.api.getUnReadNewsList(
                            mapOf(
                                "id" to item.sessionID.toString(),
                                "page" to pageCount.toString(),
                                "identifying" to "polling_load_unread_single",
                            ),
                        ).data
                    } else {
                        ApiManager.api.getUnReadGroupMessages(
                            mapOf(
                                "qid" to item.sessionID.toString(),
                                "page" to pageCount.toString(),
                                "identifying" to "polling_load_unread_group",
                            ),
                        ).data
                    }
                // Pages are appended in request order, so the returned list follows the server's
                // page order.
                mergerChats.addAll(response.data)
                if (response.data.size < 500) {
                    break
                }
            } catch (e: Exception) {
                throw e
            }
            pageCount++
        }
        return mergerChats
    }

    /**
     * 上报消息已读
     */
    private suspend fun requestRead(sessionID: Long, isSingle: Int, messageIDs: List<Int>) {
        try {
            val map = mutableMapOf<String, String>()
            map["isSingle"] = isSingle.toString()
            map["sessionID"] = sessionID.toString()
            map["identifying"] = "identifying"
            // With 200 or more IDs the messageID key is left out and the request carries only the
            // session. For example, 150 IDs go as one comma-separated list, while 250 IDs send
            // none.
            if (messageIDs.size < 200) {
                map["messageID"] = messageIDs.joinToString(",")
            }
            // A failure is logged and not rethrown, so reporting reads does not end a pass.
            ApiManager.api.readMessages(map)
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }

    /**
     * 拉取全部会话列表
     */
    private suspend fun loadSheetAData() {
        //  拉去全部会话列表
        val response = ApiManager.api.getSessionList().data
        val sessionList = response.data
        val db = ChatDBManager.get()
        // The whole list is stored before any paging. A failing list request happens before this
        // try-per-session loop and goes back to fetchData's catch.
        db.insertSessionList(sessionList)
        for (i in sessionList) {
            // Each session is tried on its own, so a failure is logged and the next session still
            // loads.
            try {
                // 拉取全部会话, 在每个会话下面需要分页
                when (i.sessionID) {
                    // Special sessions page here without the count comparison that fetchData
                    // applies to them.
                    SessionType.INTERACTIVE.type -> {
                        var pageCount = 1
                        // 互动信息
                        while (pageCount < Integer.MAX_VALUE) {
                            val response: InteractiveMsgResult = ApiManager.api.getCommentsForMe(
                                mapOf(
                                    "page" to pageCount.toString(),
                                ),
                            ).data
                            db.insertInteractiveMsg(response.data)
                            for (j in response.data) {
                                MsgHelp.setOtherMsg(1006, j)
                            }
                            if (response.data.size < 500) {
                                break
                            }
                            pageCount++
                        }
                    }
                    SessionType.CREATIVE.type -> {
                        // 创作消息
                        var pageCount = 1
                        while (pageCount < Integer.MAX_VALUE) {
                            val response: CreativeMsgResult = ApiManager.api.getMessageList(
                                mapOf(
                                    "page" to pageCount.toString(),
                                ),
                            ).data
                            db.insertCreativeMsg(response.data)
                            for (j in response.data) {
                                MsgHelp.setOtherMsg(1007, j)
                            }
                            if (response.data.size < 500) {
                                break
                            }
                            pageCount++
                        }
                    }
                    SessionType.SYSTEM.type -> {
                        var pageCount = 1
                        // 拉取系统消息
                        while (pageCount < Integer.MAX_VALUE) {
                            val response: List<SystemMsg> = ApiManager.api.getSystemMessages(
                                mapOf(
                                    "page" to pageCount.toString(),
                                ),
                            ).data
                            db.insertSystemMsg(response)
                            for (systemMsg in response) {
                                MsgHelp.setOtherMsg(1009, systemMsg)
                            }
                            if (response.size < 500) {
                                break
                            }
                            pageCount++
                        }
                    }
                    SessionType.APPLY.type -> {
                        var pageCount = 1
                        // 拉取申请消息
                        while (pageCount < Integer.MAX_VALUE) {
                            val response: ApplyNoticeResult = ApiManager.api.getApplyNotices(
                                mapOf(
                                    "page" to pageCount.toString(),
                                ),
                            ).data
                            db.insertApplyNoticeMsg(response.data)
                            for (notice in response.data) {
                                MsgHelp.setOtherMsg(1008, notice)
                            }
                            if (response.data.size < 500) {
                                break
                            }
                            pageCount++
                        }
                    }
                    else -> {
                        // Collects all pages of this session, so each push carries every chat
                        // loaded so far. For example, pages of 500 and 200 give pushes of 500
                        // chats, then 700.
                        val mergerChats = mutableListOf<MergerChat>()
                        var pageCount = 1
                        var response: UnReadMsgResult

                        while (pageCount < Integer.MAX_VALUE) {
                            response =
                                if (i.isSingle == 1) {
                                    ApiManager.api.getUnReadNewsList(
                                        mapOf(
                                            "id" to i.sessionID.toString(),
                                            "page" to pageCount.toString(),
                                            "identifying" to "",
                                        ),
                                    ).data
                                } else {
                                    ApiManager.api.getUnReadGroupMessages(
                                        mapOf(
                                            "qid" to i.sessionID.toString(),
                                            "page" to pageCount.toString(),
                                            "identifying" to "",
                                        ),
                                    ).data
                                }
                            try {
                                // The last chat of each page gets its gif flag before the page is
                                // stored. An empty page makes this index fail, which is logged,
                                // and paging then stops at the size check.
                                val chat = response.data[response.data.size - 1]
                                if (chat.type == 1) {
                                    if (!chat.isSelf()) {
                                        chat.isGifPlayed = EmojiHelp.isNeedPlayGif(chat.content)
                                    }
                                }
                            } catch (e: Exception) {
                                DebugLog.debug("tryIgnore ${e.message}")
                            }

                            // Stored page by page, so pages loaded before a failure stay in the
                            // database.
                            db.insertMergerChats(response.data, i.sessionID, i.isSingle == 1)
                            mergerChats.addAll(response.data)
                            MsgHelp.sendUnReadMsg(JsonUtil.toJson(mergerChats))
                            if (response.data.size < 500) {
                                break
                            }
                            pageCount++
                        }
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
                DebugLog.debug("$error")
            }
        }
        // The session list reloads what was stored, as after the socket's full load.
        MsgHelp.updateSessionList()
        // Reached only when the loop ends. An exception from the list request skips this line and
        // leaves the flag to fetchData's catch.
        isRequesting = false
    }
}
