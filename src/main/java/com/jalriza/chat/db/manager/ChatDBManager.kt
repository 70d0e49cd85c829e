/*
 * Gives chat code one access point to a per-user chat database and forwards most calls to a single
 * TalksDao, picking the single-chat or group-chat DAO method from an isSingle flag. The database
 * file and the DAO open lazily on first use, and the companion keeps one instance per current
 * AppManager.userId. Insert paths for sessions and apply notices stamp the current user id into
 * attachUid and localId before writing. insertMergerChats also decides which messages get a
 * visible time label. reset() clears both the database and the cached instance, so the next get()
 * starts over.
 */
package com.jalriza.chat.db.manager

import app.util4.JsonUtil
import app.util.DebugLog
import app.util.MediaFileHelper
import com.jalriza.business.manager.InfoManager
import com.jalriza.chat.data.ApplyNoticeMsg
import com.jalriza.chat.data.CreativeMsg
import com.jalriza.chat.data.InteractiveMsg
import com.jalriza.chat.data.SystemMsg
import com.jalriza.chat.db.TalksDatabase
import com.jalriza.chat.db.dao.TalksDao
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupChat
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.SessionCombineChat
import com.jalriza.chat.db.entity.SessionCount
import com.jalriza.chat.db.entity.SingleChat
import com.jalriza.chat.db.entity.toGroupChat
import com.jalriza.chat.db.entity.toSingleChat
import com.jalriza.chat.db.view.SessionChatCount
import com.jalriza.common.manager.AppManager
import java.io.File

/**
 * Minimum gap between two shown time labels, in milliseconds: 10 × 60 × 1000 = 600000, or ten
 * minutes. insertMergerChats compares message times against it.
 */
const val TIME_INTERVAL: Long = 10 * 60 * 1000L

class ChatDBManager private constructor() {

    /**
     * Opened on first access, not at construction. The path is <databaseDir>/<userId>/Talks.db,
     * with AppManager.userId read at that moment, so each user id gets its own file.
     */
    private val database: TalksDatabase by lazy {
        val dir = File(
            MediaFileHelper.databaseDir.toString() + "/" + AppManager.userId
        )
        TalksDatabase.createInstance(File(dir, "Talks.db"))
    }

    companion object {

        /**
         * Cached manager, paired with userID below to detect a user switch.
         */
        private var instance: ChatDBManager? = null

        /**
         * User id the cached instance was built for. reset() sets it back to 0.
         */
        private var userID = 0L

        /**
         * Rebuilds the manager when none exists or the logged-in user has changed. Example: built
         * for user 5, then AppManager.userId becomes 7, so a new instance is created and userID
         * becomes 7; its database opens lazily on the new user's path.
         */
        fun get(): ChatDBManager {
            if (instance == null || AppManager.userId != userID){
                userID = AppManager.userId
                instance = ChatDBManager()
            }
            return instance!!
        }

    }

    /**
     * Reading this property is what opens the database, through the lazy delegate above.
     */
    private val talksDao: TalksDao by lazy {
        database.talksDao()
    }

    fun updateSessionName(sessionID: Long, name: String) {
        talksDao.updateSessionName(sessionID, name)
    }

    fun updateSessionAvatar(sessionID: Long, avatar: String) {
        talksDao.updateSessionAvatar(sessionID, avatar)
    }

    fun updateSessionAt(sessionID: Long, isAt: Int) {
        talksDao.updateSessionAt(sessionID, isAt)
    }

    /**
     * This isSingle split repeats throughout: true targets the single-chat table and false targets
     * the group-chat table.
     */
    fun updateUnReadChats(sessionID: Long, messageIDs: List<Int>, isSingle: Boolean) {
        if (isSingle) {
            talksDao.updateUnReadSingleChats(sessionID, messageIDs)
        } else {
            talksDao.updateUnReadGroupChats(sessionID, messageIDs)
        }
    }

    fun getUnReadChats(sessionID: Long, isSingle: Boolean): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getUnReadSingleChats(sessionID)
        } else {
            talksDao.getUnReadGroupChats(sessionID)
        }
    }

    /**
     * Clears every single and group message using the DAO's no-argument deletes.
     * deleteAllMergerChat below limits this to one session.
     */
    fun clearAllMergerChat() {
        talksDao.deleteAllGroupChat()
        talksDao.deleteAllSingleChat()
    }

    fun getSessionChatCount(query: String): MutableList<SessionChatCount> {
        return talksDao.getSessionChatCount(query)
    }

    fun getGroupSessionChatCount(query: String): MutableList<SessionChatCount> {
        return talksDao.getGroupSessionChatCount(query)
    }

    /**
     * The DAO takes the new value first and the uid second, so the arguments are swapped here.
     */
    fun updateFriendNoteByUid(uid: Long, noteName: String) {
        talksDao.updateFriendNoteByUid(noteName, uid)
    }

    fun updateFriendImpressionByUid(uid: Long, impression: String) {
        talksDao.updateFriendImpressionByUid(impression, uid)
    }

    fun updateFriendIsTopByUid(uid: Long, isTop: Int) {
        talksDao.updateFriendIsTopByUid(isTop, uid)
    }

    fun updateFriendIsNoticeByUid(uid: Long, isNotice: Int) {
        talksDao.updateFriendIsNoticeByUid(isNotice, uid)
    }

    fun updateFriendNicknameByUid(uid: Long, nickname: String) {
        talksDao.updateFriendNicknameByUid(nickname, uid)
    }


    fun deleteFriendByUid(uid: Long) {
        talksDao.deleteFriendByUid(uid)
    }

    fun deleteFriendsInfo() {
        talksDao.deleteFriendsInfo()
    }

    fun insertInteractiveMsg(msg: InteractiveMsg) {
        talksDao.insertInteractiveMsg(mutableListOf(msg))
    }

    fun insertInteractiveMsg(list: List<InteractiveMsg>) {
        talksDao.insertInteractiveMsg(list)
    }

    fun deleteAllInteractiveMsg() {
        talksDao.deleteAllInteractiveMsg()
    }

    /**
     * Binds the notice to the current user. localId is the id followed by the user id as text,
     * e.g. id 12 and user 345 give "12345".
     */
    fun insertApplyNoticeMsg(msg: ApplyNoticeMsg) {
        val mineId = AppManager.userId
        msg.attachUid = mineId
        msg.localId = "" + msg.id + mineId
        talksDao.insertApplyNoticeMsg(mutableListOf(msg))
    }

    /**
     * Same stamping as the single-item version, applied to each list entry before one batch
     * insert.
     */
    fun insertApplyNoticeMsg(list: List<ApplyNoticeMsg>) {
        list.forEach {
            val mineId = AppManager.userId
            it.attachUid = mineId
            it.localId = "" + it.id + mineId
        }
        talksDao.insertApplyNoticeMsg(list)
    }

    fun deleteAllApplyNoticeMsg() {
        talksDao.deleteAllApplyNoticeMsg()
    }

    fun deleteApplyNoticeMsgById(id: Long) {
        talksDao.deleteApplyNoticeMsgById(id)
    }

    fun updateApplyNoticeMsgStatus(id: Long, status: Int) {
        talksDao.updateApplyNoticeMsgStatus(id, status)
    }


    /**
     * Returns whatever the DAO loads. No filtering happens here.
     */
    fun loadInteractiveMsg(): MutableList<InteractiveMsg> {
        return talksDao.loadInteractiveMsg()
    }

    fun loadApplyNoticeMsg(): MutableList<ApplyNoticeMsg> {
        return talksDao.loadApplyNoticeMsg()
    }

    fun getFriendsByName(name: String): MutableList<FriendInfo> {
        return talksDao.getFriendsByName(name)
    }

    /**
     * Latest message of the session. insertMergerChats uses it as a time fallback.
     */
    fun getLastMergerChat(sessionID: Long, isSingle: Boolean): MergerChat? {
        return if (isSingle) {
            talksDao.getLastSingleChat(sessionID)
        } else {
            talksDao.getLastGroupChat(sessionID)
        }
    }

    /**
     * Overload taking a message-id range. Both bounds go to the DAO unchanged.
     */
    fun getLastMergerChat(
        sessionID: Long,
        startMessageID: Int,
        endMessageID: Int,
        isSingle: Boolean,
    ): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getLastSingleChat(sessionID, startMessageID, endMessageID)
        } else {
            talksDao.getLastGroupChat(sessionID, startMessageID, endMessageID)
        }
    }

    /**
     * Last message that carries a showTime. This is the baseline insertMergerChats measures new
     * messages against.
     */
    fun getLastMergerChatShowTime(sessionID: Long, isSingle: Boolean): MergerChat? {
        return if (isSingle) {
            talksDao.getLastSingleChatShowTime(sessionID)
        } else {
            talksDao.getLastGroupChatShowTime(sessionID)
        }
    }

    fun getSessionAllMedia(sessionID: Long, isSingle: Boolean): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getSingleSessionAllMedia(sessionID)
        } else {
            talksDao.getGroupSessionAllMedia(sessionID)
        }
    }

    fun getSessionAllImage(sessionID: Long, isSingle: Boolean): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getSingleSessionAllImage(sessionID)
        } else {
            talksDao.getGroupSessionAllImage(sessionID)
        }
    }

    fun getMergerChatGTMsgTime(
        sessionID: Long,
        time: Long,
        isSingle: Boolean,
    ): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getSingleChatGTMsgTime(sessionID, time)
        } else {
            talksDao.getGroupChatGTMsgTime(sessionID, time)
        }
    }

    /**
     * count defaults to 50. time and count go to the DAO as given.
     */
    fun getMergerChatHistory(
        sessionID: Long,
        time: Long,
        isSingle: Boolean,
        count: Int = 50,
    ): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getSingleChat(sessionID, time, count)
        } else {
            talksDao.getGroupChat(sessionID, time, count)
        }
    }

    fun getMergerChatByMsgId(sessionID: Long, messageID: Int, isSingle: Boolean): MergerChat? {
        return if (isSingle) {
            talksDao.getSingleChatByMsgId(sessionID, messageID)
        } else {
            talksDao.getGroupChatByMsgId(sessionID, messageID)
        }
    }

    /**
     * Default window is startRange 3 and endRange 4, passed through to the DAO with time.
     */
    fun getMergerChatRangeByMsgId(
        sessionID: Long,
        time: Long,
        isSingle: Boolean,
        startRange: Int = 3,
        endRange: Int = 4,
    ): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getSingleChatRangeByMsgId(sessionID, time, startRange, endRange)
        } else {
            talksDao.getGroupChatRangeByMsgId(sessionID, time, startRange, endRange)
        }
    }

    fun getMergerChatMsgDistanceToLast(
        sessionID: Long,
        messageID: Int,
        isSingle: Boolean,
    ): Int {
        return if (isSingle) {
            talksDao.getSingleChatMsgDistanceToLast(sessionID, messageID)
        } else {
            talksDao.getGroupChatMsgDistanceToLast(sessionID, messageID)
        }
    }

    /**
     * Deletes by message id. The Int messageID picks the DAO's Int overload, while
     * deleteMergerChat passes a Long time and so reaches the other overload of the same DAO name.
     */
    fun deleteMergerChatByMsgID(sessionID: Long, messageID: Int, isSingle: Boolean) {
        if (isSingle) {
            talksDao.deleteSingleChat(sessionID, messageID)
        } else {
            talksDao.deleteGroupChat(sessionID, messageID)
        }
    }


    /**
     * Takes no session id and clears the tag rows through the chosen table's DAO call.
     */
    fun deleteMergerChatNewMsgTag(isSingle: Boolean) {
        if (isSingle) {
            talksDao.deleteSingleChatNewMsgTagChat()
        } else {
            talksDao.deleteGroupChatNewMsgTagChat()
        }
    }

    /**
     * Returns the Int list the DAO yields for the given ids, not chat rows.
     */
    fun getMergerChatByMsgIDs(
        sessionID: Long,
        messageIDs: List<Int>,
        isSingle: Boolean,
    ): List<Int> {
        return if (isSingle) {
            talksDao.getSingleChatByMsgIDs(sessionID, messageIDs)
        } else {
            talksDao.getGroupChatByMsgIDs(sessionID, messageIDs)
        }
    }

    fun getMergerChatByFilter(
        sessionID: Long,
        filter: String,
        time: Long,
        count: Int,
        isSingle: Boolean,
    ): MutableList<MergerChat> {
        return if (isSingle) {
            talksDao.getSingleChatByFilter(sessionID, filter, time, count)
        } else {
            talksDao.getGroupChatByFilter(sessionID, filter, time, count)
        }
    }

    /**
     * The Long time argument selects the time-based DAO overload, not the message-id one.
     */
    fun deleteMergerChat(sessionID: Long, time: Long, isSingle: Boolean) {
        if (isSingle) {
            talksDao.deleteSingleChat(sessionID, time)
        } else {
            talksDao.deleteGroupChat(sessionID, time)
        }
    }

    fun deleteMergerChats(sessionID: Long, messageID: List<Int>, isSingle: Boolean) {
        if (isSingle) {
            talksDao.deleteSingleChats(sessionID, messageID)
        } else {
            talksDao.deleteGroupChats(sessionID, messageID)
        }
    }

    fun deleteAllSystemMsg() {
        talksDao.deleteAllSystemMsg()
    }

    fun deleteSystemMsgById(id: Int) {
        talksDao.deleteSystemMsgById(id)
    }

    fun deleteAllMergerChat(sessionID: Long, isSingle: Boolean) {
        if (isSingle) {
            talksDao.deleteAllSingleChat(sessionID)
        } else {
            talksDao.deleteAllGroupChat(sessionID)
        }
    }

    fun deleteGroupInfoBySessionID(sessionID: Long) {
        talksDao.deleteGroupInfoBySessionID(sessionID)
    }

    fun getGroupInfoBySessionID(sessionID: Long): GroupInfo? {
        return talksDao.getGroupInfoBySessionID(sessionID)
    }

    fun getFriendsBySessionID(sessionID: Long): FriendInfo? {
        return talksDao.getFriendsBySessionID(sessionID)
    }

    fun getFriendByUid(uid: Long): FriendInfo? {
        return talksDao.getFriendsByUid(uid)
    }

    fun getFriendsInfo(): MutableList<FriendInfo> {
        return talksDao.getFriendsInfo()
    }


    fun insertCreativeMsg(list: List<CreativeMsg>) {
        talksDao.insertCreativeMsg(list)
    }

    fun deleteAllCreativeMsg() {
        talksDao.deleteAllCreativeMsg()
    }

    fun deleteAllCreativeMsgById(id: Int) {
        talksDao.deleteAllCreativeMsgById(id)
    }

    fun loadCreativeMsg(): MutableList<CreativeMsg> {
        return talksDao.loadCreativeMsg()
    }

    fun getSessionCountById(sessionID: Long): SessionCount? {
        return talksDao.getSessionCount(sessionID)
    }

    /**
     * count defaults to 0, so calling with only a session id writes zero.
     */
    fun updateSessionCount(sessionID: Long, count: Int = 0) {
        talksDao.updateSessionCount(sessionID, count)
    }

    fun getOtherSessionCount(): Int {
        return talksDao.getOtherSessionCount()
    }

    fun getSessionCountNotInID(sessionIDs: List<Long>): Int {
        return talksDao.getSessionCountNotInID(sessionIDs)
    }

    /**
     * Covers every session. updateUploadingToFailed limits it to one.
     */
    fun updateAllUploadingToFailed() {
        talksDao.updateAllUploadingToFailed()
    }

    fun updateUploadingToFailed(sessionID: Long) {
        talksDao.updateUploadingToFailed(sessionID)
    }


    fun updateMergerChatSendState(
        sessionID: Long,
        messageID: Int,
        sendState: Int,
        isSingle: Boolean,
    ) {
        if (isSingle) {
            talksDao.updateSingleChatSendState(sessionID, messageID, sendState)
        } else {
            talksDao.updateGroupChatSendState(sessionID, messageID, sendState)
        }
    }

    /**
     * Writes the avatar to both tables for that user id, because one user can appear in single and
     * group chats.
     */
    fun updateMergerChatAvatar(userId: Long, avatar: String) {
        talksDao.updateSingleChatAvatar(userId, avatar)
        talksDao.updateGroupChatAvatar(userId, avatar)
    }

    fun updateMergerChatIsGifPlayed(
        sessionID: Long,
        messageID: Int,
        isGifPlayed: Int,
        isSingle: Boolean,
    ) {
        if (isSingle) {
            talksDao.updateSingleChatIsGifPlayed(sessionID, messageID, isGifPlayed)
        } else {
            talksDao.updateGroupChatIsGifPlayed(sessionID, messageID, isGifPlayed)
        }
    }

    /**
     * Matches the row by oldMessageID with no session id. It rewrites the id, time, media paths,
     * unread count and send state in one DAO call.
     */
    fun updateMergerChat(
        oldMessageID: Int,
        messageID: Int,
        newTime: Long,
        image: String,
        video: String,
        audio: String,
        unReadCount: Int,
        sendState: Int,
        isSingle: Boolean,
    ) {
        if (isSingle) {
            talksDao.updateSingleChat(oldMessageID, messageID, newTime, image, video, audio, unReadCount, sendState)
        } else {
            talksDao.updateGroupChat(oldMessageID, messageID, newTime, image, video, audio, unReadCount, sendState)
        }
    }

    /**
     * 插入好友信息
     */
    fun insertFriendsInfo(list: List<FriendInfo>) {
        talksDao.insertFriendsInfo(list)
    }

    fun insertFriendsInfo(friendInfo: FriendInfo) {
        talksDao.insertFriendsInfo(listOf(friendInfo))
    }

    fun insertSessionCount(sessionCount: SessionCount) {
        talksDao.insertSessionCount(sessionCount)
    }

    fun removeSessionCount() {
        talksDao.removeSessionCount()
    }

    /**
     * Removes stored session counts, then clears the cached user info held in InfoManager.
     */
    fun clearCache() {
        removeSessionCount()
        InfoManager.userInfo = null
    }

    /**
     * 插入消息体
     */
    fun insertMergerChats(
        chats: List<MergerChat>,
        sessionID: Long,
        isSingle: Boolean,
    ): List<MergerChat> {
        // Baseline for time labels: the last shown label's time. If that is missing or zero, it
        // falls back to the latest message time, and then to 0 when the session is empty.
        val last = getLastMergerChatShowTime(sessionID, isSingle)
        var lastShowTime = last?.showTime ?: 0
        if (0L == lastShowTime) {
            lastShowTime = getLastMergerChat(sessionID, isSingle)?.time ?: 0L
        }

        val singleChats = mutableListOf<SingleChat>()
        val groupChats = mutableListOf<GroupChat>()
        // The index from withIndex is ignored. Items are processed in list order, which matters
        // because lastShowTime carries over from one item to the next.
        chats.withIndex().forEach { (_, item) ->

            // 自己发的消息，统一默认成发送成功
            if (item.isSelf()){
                item.sendState = 1
            }

            // Every stored item is marked unread, whatever the incoming value was.
            item.isMsgRead = 0
            // Resets hasViewOriginal and re-serialises the extra info, so extraJson always matches
            // the reset object.
            item.chatExtraInfo?.let {
                it.hasViewOriginal = false
                item.extraJson = JsonUtil.toJson(it)
            }

            //消息撤回时，我们需要保留的部分数据
            if (item.isSelf()) {
                // Looks up by item.sessionID, not the sessionID parameter, to find an existing row
                // with the same message id.
                val oldItem = getMergerChatByMsgId(item.sessionID, item.messageID, isSingle)
                if (oldItem != null) {
                    // Only types 7 and 8 keep a non-empty rollBackContent from the stored row.
                    // Other types use the incoming value.
                    if (item.type == 7 || item.type == 8) {
                        if (!oldItem.rollBackContent.isNullOrEmpty()) {
                            item.rollBackContent = oldItem.rollBackContent
                        }
                    }

                    // Keeps the earlier of the stored and incoming times, so a resent copy never
                    // moves the message later.
                    if (item.time > oldItem.time) {
                        item.time = oldItem.time
                    }
                } else {
                    // 数据库没有，又没有对应的
                    // 我们只对撤回的消息做优化
                    if (!(item.type == 7 || item.type == 17)) {
                        // Skips this own message: it is not inserted, and lastShowTime is left
                        // untouched.
                        return@forEach
                    }
                }
            }

            val newTime = item.time
            val dvalue = newTime - lastShowTime
            // Shows a label when there is no baseline, the time is not after it, or the gap is at
            // least ten minutes. Example: baseline 1,000,000; a message at 1,300,000 (gap 300,000)
            // gets 0; a message at 1,700,000 (gap 700,000) gets its time and becomes the new
            // baseline.
            if (lastShowTime == 0L || dvalue <= 0 || dvalue >= TIME_INTERVAL) {
                item.showTime = newTime
                lastShowTime = newTime
            } else {
                //小于的话，不显示
                item.showTime = 0
            }
            if (isSingle) {
                singleChats.add(item.toSingleChat())
            } else {
                groupChats.add(item.toGroupChat())
            }
        }

        // One batch insert after the loop. The list for the other table stays unused, and an
        // all-skipped batch sends an empty list.
        if (isSingle){
            talksDao.insertSingleChats(singleChats)
        }else{
            talksDao.insertGroupChats(groupChats)
        }

        // Returns the input list itself, with items mutated in place, including items skipped
        // above.
        return chats
    }

    /**
     * Returns the DAO's insert result, or -1 when any exception is thrown, so callers must check
     * for -1.
     */
    fun insertMergerChat(item: MergerChat, isSingle: Boolean): Long {
        DebugLog.debug("插数据 ${JsonUtil.toJson(item)}")
        // 返回为自增主键
        return try {
            if (isSingle) {
                talksDao.insertSingleChat(item.toSingleChat())
            } else {
                talksDao.insertGroupChat(item.toGroupChat())
            }
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Despite the name, isSingle false queries the group table.
     */
    fun getSingleChatByMsgLocalID(messageID: Int, isSingle: Boolean): MergerChat? {
        return if (isSingle) {
            talksDao.getSingleChatByMsgLocalID(messageID)
        } else {
            talksDao.getGroupChatByMsgLocalID(messageID)
        }
    }


    /**
     * The user id and localId are written into the caller's object before the check. A session
     * with neither avatar nor name is not stored, and any exception is swallowed with no result.
     */
    fun insertSession(session: ChatSession) {
        try {
            val mineId = AppManager.userId
            session.attachUid = mineId
            session.localId = "" + session.sessionID + mineId

            if (session.avatar.isNullOrEmpty() && session.name.isNullOrEmpty()) {
                return
            }
            talksDao.insertSession(session)
        } catch (e: Exception) {

        }

    }

    /**
     * Unlike insertSession, there is no empty-name check or exception handling. Every item is
     * stamped and the list goes to the DAO as is.
     */
    fun insertSessionList(list: MutableList<ChatSession>) {
        list.forEach {
            val mineId = AppManager.userId
            it.attachUid = mineId
            it.localId = "" + it.sessionID + mineId
        }
        talksDao.insertSessionList(list)
    }


    fun getUserLastScToSession(userID: Long): SessionCombineChat? {
        return talksDao.getUserLastScToSession(userID)
    }


    fun deleteAllSession() {
        talksDao.deleteAllSession()
    }

    fun deleteSession(sessionID: Long) {
        talksDao.deleteSession(sessionID)
    }

    fun getAllSession(): MutableList<ChatSession> {
        return talksDao.getAllSession()
    }

    fun getSession(sessionID: Long): ChatSession? {
        return talksDao.getSession(sessionID)
    }


    fun insertGroupInfo(group: GroupInfo) {
        talksDao.insertGroupInfo(group)
    }

    fun insertGroupInfos(groups: List<GroupInfo>) {
        talksDao.insertGroupInfos(groups)
    }


    fun getAllGroupInfo(): List<GroupInfo> {
        return talksDao.getAllGroupInfo()
    }

    fun insertSystemMsg(list: List<SystemMsg>) {
        talksDao.insertSystemMsg(list)
    }

    fun loadSystemMsg(): MutableList<SystemMsg> {
        return talksDao.loadSystemMsg()
    }

    /**
     * Accessing database here opens it if it was never opened. Clearing instance and userID makes
     * the next get() build a fresh manager.
     */
    fun reset() {
        database.reset()
        userID = 0L
        instance = null
    }

}
