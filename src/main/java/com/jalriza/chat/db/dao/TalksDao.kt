/*
 * Declares the Room queries for the chat store. One-to-one and group messages live in two parallel
 * tables that have matching sets of queries. Four notice tables, the recent-session list with its
 * counters, and friend and group records each have their own queries. Search queries join messages
 * to sessions. Every insert uses REPLACE, so a row whose primary key already exists is
 * overwritten. Message reads return MergerChat rows that are mostly limited to isShow 0 or 1,
 * sorted newest first and paged by timestamp. Some updates match on messageID or userID alone and
 * so reach every session.
 */
package com.jalriza.chat.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalriza.chat.data.ApplyNoticeMsg
import com.jalriza.chat.data.CreativeMsg
import com.jalriza.chat.data.InteractiveMsg
import com.jalriza.chat.data.SystemMsg
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupChat
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.SessionCombineChat
import com.jalriza.chat.db.entity.SessionCount
import com.jalriza.chat.db.entity.SingleChat
import com.jalriza.chat.db.view.SessionChatCount

@Dao
interface TalksDao {

    /**
     * -------------------------------私聊---------------------------------
     */

    // A message is stored once per session and id: storing it again (an update: recall, read, send
    // result) replaces it.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingleChat(singleChat: SingleChat): Long

    // A message is stored once per session and id: storing it again (an update: recall, read, send
    // result) replaces it.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingleChats(singleChats: List<SingleChat>)

    /**
     * Counts the visible rows (isShow 0 or 1) in the session whose messageID is lower than the
     * given one, so it measures from the oldest end. For visible ids 5, 7 and 9, passing 9 returns
     * 2.
     */
    @Query("SELECT count(_id) FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID < :messageID AND isShow in(0,1)")
    fun getSingleChatMsgDistanceToLast(sessionID: Long, messageID: Int): Int

    /**
     * Pages backward from time: it returns up to count visible rows at or before that time, newest
     * first. The bound is inclusive, so passing the oldest timestamp of the previous page returns
     * that row again.
     */
    @Query("SELECT * FROM t_single_chat_msg_table WHERE timeStamp <= :time AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :count")
    fun getSingleChat(sessionID: Long, time: Long, count: Int): MutableList<MergerChat>

    /**
     * Returns the newest visible row at or before time that has isShowTime = 1. The list holds at
     * most one row and is empty when no row qualifies.
     */
    @Query("SELECT * FROM t_single_chat_msg_table WHERE timeStamp <= :time ANd isShowTime = 1 AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc limit 1")
    fun getSingleChatGTMsgTime(sessionID: Long, time: Long): MutableList<MergerChat>

    /**
     * Only rows in this session whose messageID is still 0 and that are not withdrawn get
     * sendState 2. Rows that already hold a messageID keep their state.
     */
    @Query("UPDATE t_single_chat_msg_table SET sendState = 2 WHERE sessionID = :sessionID AND messageID = 0 AND isWithdraw = 0")
    fun updateUploadingToFailed(sessionID: Long)

    @Query("SELECT * From t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)")
    fun getSingleChatByMsgIDs(sessionID: Long, messageIDs: List<Int>): List<Int>

    /**
     * The message at time with up to startRange messages before it and endRange after it, oldest
     * first.
     */
    @Query("SELECT * FROM (SELECT * From t_single_chat_msg_table WHERE timeStamp < :time AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :startRange) UNION ALL SELECT * FROM (SELECT * From t_single_chat_msg_table WHERE timeStamp >= :time AND sessionID = :sessionID ORDER BY timeStamp LIMIT :endRange + 1) ORDER BY timeStamp")
    fun getSingleChatRangeByMsgId(sessionID: Long, time: Long, startRange: Int, endRange: Int): MutableList<MergerChat>

    /**
     * With a single MAX aggregate, SQLite fills the other columns from the row that holds the
     * largest messageID. The result is therefore the highest-numbered visible, non-withdrawn
     * message of the session.
     */
    @Query("SELECT MAX(messageID), * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND isWithdraw = 0")
    fun getLastSingleChat(sessionID: Long): MergerChat?

    @Query("SELECT MAX(timeStamp), * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShowTime = 1 AND isShow in(0,1) AND isWithdraw = 0")
    fun getLastSingleChatShowTime(sessionID: Long): MergerChat?

    @Query("SELECT MAX(messageID), * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND messageID Between :startMessageID AND :endMessageID AND isWithdraw = 0")
    fun getLastSingleChat(sessionID: Long, startMessageID: Int, endMessageID: Int): MutableList<MergerChat>

    /**
     * There is no session filter, so messageID is matched across all one-to-one sessions. When
     * several rows match, Room returns the first one the cursor yields.
     */
    @Query("SELECT * From t_single_chat_msg_table WHERE messageID = :messageID")
    fun getSingleChatByMsgLocalID(messageID: Int): MergerChat?

    @Query("SELECT * From t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID AND isWithdraw = 0")
    fun getSingleChatByMsgId(sessionID: Long, messageID: Int): MergerChat?

    @Query("SELECT * From t_single_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time")
    fun getCurrSingleChat(sessionID: Long, time: Long): List<SingleChat>

    /**
     * An empty id list makes the IN clause match nothing, so no row is deleted.
     */
    @Query("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)")
    fun deleteSingleChats(sessionID: Long, messageIDs: List<Int>)

    /**
     * Clears one session's history. The overload without an argument clears every one-to-one
     * session.
     */
    @Query("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID")
    fun deleteAllSingleChat(sessionID: Long)

    @Query("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID")
    fun deleteSingleChat(sessionID: Long, messageID: Int)

    /**
     * Removes every row in the session with exactly this timestamp, including several rows that
     * share it.
     */
    @Query("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time")
    fun deleteSingleChat(sessionID: Long, time: Long)

    @Query("DELETE FROM t_single_chat_msg_table")
    fun deleteAllSingleChat()

    /**
     * Removes the row marked by this strId from every one-to-one session at once.
     */
    @Query("DELETE FROM t_single_chat_msg_table WHERE strId = 'new_msg_tag_key'")
    fun deleteSingleChatNewMsgTagChat()

    /**
     * Rows are matched by oldMessageID alone, across all sessions. One statement rewrites the id,
     * the timestamp, the three media URLs, isUnRead (taken from unReadCount) and sendState. If
     * oldMessageID is 0, every row still at 0 in any session is rewritten.
     */
    @Query("UPDATE t_single_chat_msg_table SET messageID = :messageID, timeStamp = :newTime, imageUrl = :image, videoUrl = :video, voiceUrl = :audio, isUnRead = :unReadCount, sendState = :sendState WHERE messageID = :oldMessageID")
    fun updateSingleChat(
        oldMessageID: Int, messageID: Int, newTime: Long, image: String,
        video: String, audio: String, unReadCount: Int, sendState: Int
    )

    @Query("UPDATE t_single_chat_msg_table SET isGifPlayed = :isGifPlayed WHERE sessionID = :sessionID AND messageID = :messageID")
    fun updateSingleChatIsGifPlayed(sessionID: Long, messageID: Int, isGifPlayed: Int)

    /**
     * Changes only sendState, for one message in one session. If nothing matches, nothing changes.
     */
    @Query("UPDATE t_single_chat_msg_table SET sendState = :sendState WHERE sessionID = :sessionID AND messageID = :messageID")
    fun updateSingleChatSendState(sessionID: Long, messageID: Int, sendState: Int)

    /**
     * Matches on userID in every session, so the sender's new avatar appears on all of their
     * stored messages.
     */
    @Query("UPDATE t_single_chat_msg_table SET userLogo = :avatar WHERE userID = :userId")
    fun updateSingleChatAvatar(userId: Long, avatar: String)

    /**
     * Returns only visible rows of types 0, 1 and 3 that have isUnRead = 1, newest first. Other
     * types never appear here, even when they are flagged unread.
     */
    @Query("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND (messageType = 0 OR messageType = 1 OR messageType = 3) AND isUnRead = 1 ORDER BY timeStamp desc")
    fun getUnReadSingleChats(sessionID: Long): MutableList<MergerChat>

    /**
     * Clears isUnRead for the listed ids in one session. An empty list changes no row.
     */
    @Query("UPDATE t_single_chat_msg_table SET isUnRead = 0 WHERE sessionID = :sessionID AND messageID In (:messageIDs)")
    fun updateUnReadSingleChats(sessionID: Long, messageIDs: List<Int>)

    /**
     * Returns rows of types 2 and 4 whose isShow and noDelete are both 0 or 1, newest first.
     */
    @Query("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageType IN (2, 4) AND isShow in (0,1) AND noDelete in (0, 1) ORDER BY timeStamp desc")
    fun getSingleSessionAllMedia(sessionID: Long): MutableList<MergerChat>

    /**
     * Returns type 2 only and has no noDelete filter, so it can include rows that the media query
     * leaves out.
     */
    @Query("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND (messageType = 2) AND isShow in (0,1) ORDER BY timeStamp desc")
    fun getSingleSessionAllImage(sessionID: Long): MutableList<MergerChat>

    /**
     * Substring search over type 1 rows. The filter sits between % wildcards, so any % or _ it
     * contains also acts as a wildcard, and SQLite LIKE ignores case only for ASCII letters. The
     * bound is strict (< time), so unlike getSingleChat, passing the oldest timestamp of the last
     * page does not repeat that row.
     */
    @Query("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageType = 1 AND authorContent like '%'||:filter||'%' AND isShow in(0,1) AND timeStamp < :time ORDER BY timeStamp desc LIMIT :count")
    fun getSingleChatByFilter(sessionID: Long, filter: String, time: Long, count: Int): MutableList<MergerChat>

    /**
     * -------------------------------群聊---------------------------------
     */
    // A message is stored once per session and id: storing it again (an update: recall, read, send
    // result) replaces it.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupChat(groupChat: GroupChat): Long

    // A message is stored once per session and id: storing it again (an update: recall, read, send
    // result) replaces it.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupChats(groupChats: List<GroupChat>)

    /**
     * Same count as the one-to-one version: visible rows in the group session whose messageID is
     * lower than the given one.
     */
    @Query("SELECT count(_id) FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID < :messageID AND isShow in(0,1)")
    fun getGroupChatMsgDistanceToLast(sessionID: Long, messageID: Int): Int

    /**
     * Pages group messages backward from time, with the bound inclusive, newest first, up to count
     * rows.
     */
    @Query("SELECT * FROM t_group_chat_msg_table WHERE timeStamp <= :time AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :count")
    fun getGroupChat(sessionID: Long, time: Long, count: Int): MutableList<MergerChat>

    /**
     * Returns the newest visible group row at or before time that has isShowTime = 1, as a list of
     * zero or one row.
     */
    @Query("SELECT * FROM t_group_chat_msg_table WHERE timeStamp <= :time ANd isShowTime = 1 AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc limit 1")
    fun getGroupChatGTMsgTime(sessionID: Long, time: Long): MutableList<MergerChat>

    /**
     * Unlike the one-to-one version, this has no session filter. Every group row in any session
     * whose messageID is still 0 and that is not withdrawn gets sendState 2.
     */
    @Query("UPDATE t_group_chat_msg_table SET sendState = 2 WHERE messageID = 0 AND isWithdraw = 0")
    fun updateAllUploadingToFailed()

    @Query("SELECT * From t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)")
    fun getGroupChatByMsgIDs(sessionID: Long, messageIDs: List<Int>): List<Int>

    /**
     * The first half takes up to startRange rows strictly older than time. The second half takes
     * endRange + 1 rows from time onward, and the extra row is the one at time itself. The outer
     * ORDER BY returns the result oldest first, so startRange 5 and endRange 5 give at most 11
     * rows.
     */
    @Query("SELECT * FROM (SELECT * From t_group_chat_msg_table WHERE timeStamp < :time AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :startRange) UNION ALL SELECT * FROM (SELECT * From t_group_chat_msg_table WHERE timeStamp >= :time AND sessionID = :sessionID ORDER BY timeStamp LIMIT :endRange + 1) ORDER BY timeStamp")
    fun getGroupChatRangeByMsgId(
        sessionID: Long, time: Long,
        startRange: Int, endRange: Int
    ): MutableList<MergerChat>

    /**
     * The single MAX aggregate makes SQLite take the other columns from the group row with the
     * largest messageID, among visible, non-withdrawn rows.
     */
    @Query("SELECT MAX(messageID), * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND isWithdraw = 0")
    fun getLastGroupChat(sessionID: Long): MergerChat?

    @Query("SELECT MAX(timeStamp), * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShowTime = 1 AND isShow in(0,1) AND isWithdraw = 0")
    fun getLastGroupChatShowTime(sessionID: Long): MergerChat?

    @Query("SELECT MAX(messageID), * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND messageID Between :startMessageID AND :endMessageID AND isWithdraw = 0")
    fun getLastGroupChat(sessionID: Long, startMessageID: Int, endMessageID: Int): MutableList<MergerChat>

    /**
     * The messageID is matched across all group sessions, and Room returns the first matching row.
     */
    @Query("SELECT * From t_group_chat_msg_table WHERE messageID = :messageID")
    fun getGroupChatByMsgLocalID(messageID: Int): MergerChat?

    @Query("SELECT * From t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID AND isWithdraw = 0")
    fun getGroupChatByMsgId(sessionID: Long, messageID: Int): MergerChat?

    @Query("SELECT * From t_group_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time")
    fun getGroupChatByMsgTime(sessionID: Long, time: Long): GroupChat?

    @Query("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)")
    fun deleteGroupChats(sessionID: Long, messageIDs: List<Int>)

    /**
     * Clears one group session's history. The overload without an argument clears every group
     * session.
     */
    @Query("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID")
    fun deleteAllGroupChat(sessionID: Long)

    @Query("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID")
    fun deleteGroupChat(sessionID: Long, messageID: Int)

    /**
     * Removes every row in the group session that carries exactly this timestamp.
     */
    @Query("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time")
    fun deleteGroupChat(sessionID: Long, time: Long)

    @Query("DELETE FROM t_group_chat_msg_table")
    fun deleteAllGroupChat()

    /**
     * Removes the row marked by this strId from every group session.
     */
    @Query("DELETE FROM t_group_chat_msg_table WHERE strId = 'new_msg_tag_key'")
    fun deleteGroupChatNewMsgTagChat()

    /**
     * Rows are matched by oldMessageID alone, across all group sessions. This rewrites the id, the
     * timestamp, the media URLs, isUnRead and sendState.
     */
    @Query("UPDATE t_group_chat_msg_table SET messageID = :messageID, timeStamp = :newTime, imageUrl = :image, videoUrl = :video, voiceUrl = :audio, isUnRead = :unReadCount, sendState = :sendState WHERE messageID = :oldMessageID")
    fun updateGroupChat(
        oldMessageID: Int, messageID: Int, newTime: Long,
        image: String, video: String, audio: String, unReadCount: Int, sendState: Int
    )

    /**
     * This overload matches timestamp and messageID together. It also sets showTimeStamp and
     * leaves isUnRead unchanged.
     */
    @Query("UPDATE t_group_chat_msg_table SET timeStamp = :newTime, showTimeStamp = :showTime, imageUrl = :image, videoUrl = :video, voiceUrl = :audio, sendState = :sendState WHERE timeStamp = :oldTime AND messageID = :messageID")
    fun updateGroupChat(
        oldTime: Long, messageID: Int, newTime: Long,
        showTime: Long, image: String, video: String, audio: String, sendState: Int
    )

    @Query("UPDATE t_group_chat_msg_table SET isGifPlayed = :isGifPlayed WHERE sessionID = :sessionID AND messageID = :messageID")
    fun updateGroupChatIsGifPlayed(sessionID: Long, messageID: Int, isGifPlayed: Int)

    /**
     * Changes only sendState, for one group message. If nothing matches, nothing changes.
     */
    @Query("UPDATE t_group_chat_msg_table SET sendState = :sendState WHERE sessionID = :sessionID AND messageID = :messageID")
    fun updateGroupChatSendState(sessionID: Long, messageID: Int, sendState: Int)

    /**
     * Matches on userID in every group, so all of the sender's stored group messages get the new
     * avatar.
     */
    @Query("UPDATE t_group_chat_msg_table SET userLogo = :avatar WHERE userID = :userId")
    fun updateGroupChatAvatar(userId: Long, avatar: String)

    /**
     * Returns only visible group rows of types 0, 1 and 3 that have isUnRead = 1, newest first.
     */
    @Query("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND (messageType = 0 OR messageType = 1 OR messageType = 3) AND isUnRead = 1 ORDER BY timeStamp desc")
    fun getUnReadGroupChats(sessionID: Long): MutableList<MergerChat>

    /**
     * Clears isUnRead for the listed ids in one group. An empty list changes no row.
     */
    @Query("UPDATE t_group_chat_msg_table SET isUnRead = 0 WHERE sessionID = :sessionID AND messageID In (:messageIDs)")
    fun updateUnReadGroupChats(sessionID: Long, messageIDs: List<Int>)

    /**
     * Returns group rows of types 2 and 4 whose isShow and noDelete are both 0 or 1, newest first.
     */
    @Query("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageType IN (2, 4) AND isShow in (0,1) AND noDelete in (0, 1) ORDER BY timeStamp desc")
    fun getGroupSessionAllMedia(sessionID: Long): MutableList<MergerChat>

    /**
     * Returns type 2 only and has no noDelete filter, so it can return more rows than the media
     * query.
     */
    @Query("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND (messageType = 2) AND isShow in (0,1) ORDER BY timeStamp desc")
    fun getGroupSessionAllImage(sessionID: Long): MutableList<MergerChat>

    /**
     * Same substring search as the one-to-one version, with unescaped wildcards and a strict time
     * bound.
     */
    @Query("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageType = 1 AND authorContent like '%'||:filter||'%' AND isShow in(0,1) AND timeStamp < :time ORDER BY timeStamp desc LIMIT :count")
    fun getGroupChatByFilter(sessionID: Long, filter: String, time: Long, count: Int): MutableList<MergerChat>

    /**系统通知*/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSystemMsg(list: List<SystemMsg>)

    /**
     * Returns all system notices, newest first. Inserting a notice with an existing key replaces
     * it.
     */
    @Query("SELECT * FROM t_system_notice_table ORDER BY timeStamp DESC")
    fun loadSystemMsg(): MutableList<SystemMsg>

    @Query("DELETE FROM t_system_notice_table")
    fun deleteAllSystemMsg()

    /**
     * Deletes the system notice rows whose messageID equals id.
     */
    @Query("DELETE FROM t_system_notice_table WHERE messageID = :id")
    fun deleteSystemMsgById(id: Int)

    /**消息*/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreativeMsg(list: List<CreativeMsg>)

    /**
     * The single-row variant uses the same REPLACE rule as the list insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreativeMsg(sysNoticeMsg: CreativeMsg)

    @Query("SELECT * FROM t_creative_notice_table ORDER BY timeStamp DESC")
    fun loadCreativeMsg(): MutableList<CreativeMsg>

    @Query("DELETE FROM t_creative_notice_table")
    fun deleteAllCreativeMsg()

    /**
     * Deletes every creative notice whose identity equals id, which can be more than one row.
     */
    @Query("DELETE FROM t_creative_notice_table WHERE identity = :id")
    fun deleteAllCreativeMsgById(id: Int)

    /**互动*/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInteractiveMsg(list: List<InteractiveMsg>)

    /**
     * Returns all interactive notices, newest first.
     */
    @Query("SELECT * FROM t_interactive_notice_table ORDER BY timeStamp DESC")
    fun loadInteractiveMsg(): MutableList<InteractiveMsg>

    @Query("DELETE FROM t_interactive_notice_table")
    fun deleteAllInteractiveMsg()

    /**好友申请通知*/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApplyNoticeMsg(list: List<ApplyNoticeMsg>)

    /**
     * Returns all friend-request notices, newest first.
     */
    @Query("SELECT * FROM t_apply_notice_table ORDER BY timeStamp DESC")
    fun loadApplyNoticeMsg(): MutableList<ApplyNoticeMsg>

    @Query("DELETE FROM t_apply_notice_table")
    fun deleteAllApplyNoticeMsg()

    /**
     * Deletes the notice rows whose idNotice equals id.
     */
    @Query("DELETE FROM t_apply_notice_table WHERE idNotice = :id")
    fun deleteApplyNoticeMsgById(id: Long)

    /**
     * Changes only status. If no notice has this id, nothing changes.
     */
    @Query("UPDATE t_apply_notice_table SET status = :status WHERE idNotice = :id")
    fun updateApplyNoticeMsgStatus(id: Long, status: Int)

    /**最近会话*/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(chatSession: ChatSession)

    /**
     * A session whose sessionID is already stored is replaced as a whole by the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionList(list: List<ChatSession>)

    /**
     * Lists only sessions with isValid = 1. Pinned sessions (isTop 1) come first, then one-to-one
     * sessions (isSingle 1), then the rest by time, newest first. IS treats a NULL flag as not 1.
     * A pinned group sorts before an unpinned one-to-one chat.
     */
    @Query("SELECT * FROM t_chat_session_table WHERE isValid = 1 ORDER BY (CASE WHEN isTop is 1 Then 1 ELSE 0 END) Desc,(CASE WHEN isSingle is 1 Then 1 ELSE 0 END) Desc,time DESC")
    fun getAllSession(): MutableList<ChatSession>

    /**
     * Counts valid sessions whose id is not in the list. An empty list makes NOT IN true for every
     * row, so all valid sessions are counted.
     */
    @Query("SELECT count(1) FROM t_chat_session_table WHERE isValid = 1 AND sessionID NOT IN (:sessionIDs)")
    fun getSessionCountNotInID(sessionIDs: List<Long>): Int


    /**
     * Returns null when no session has this id.
     */
    @Query("SELECT * FROM t_chat_session_table WHERE sessionID = :sessionID")
    fun getSession(sessionID: Long): ChatSession?

    @Query("DELETE FROM t_chat_session_table WHERE sessionID = :sessionID")
    fun deleteSession(sessionID: Long)

    @Query("DELETE FROM t_chat_session_table")
    fun deleteAllSession()

    /**
     * Changes only isAt. If no row matches, nothing changes.
     */
    @Query("UPDATE t_chat_session_table SET isAt = :isAt WHERE sessionID = :sessionID")
    fun updateSessionAt(sessionID: Long, isAt: Int)

    @Query("UPDATE t_chat_session_table SET localId = :localId WHERE sessionID = :sessionID")
    fun updateSessionLocalId(sessionID: Long, localId: String)

    /**
     * Writes the same value into both the logo and userLogo columns.
     */
    @Query("UPDATE t_chat_session_table SET logo = :avatar, userLogo = :avatar WHERE sessionID = :sessionID")
    fun updateSessionAvatar(sessionID: Long, avatar: String)

    /**
     * Writes the same name into name, userName and nickName.
     */
    @Query("UPDATE t_chat_session_table SET name = :name, userName = :name, nickName = :name WHERE sessionID = :sessionID")
    fun updateSessionName(sessionID: Long, name: String)

    /**sessionCount*/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessionCount(sessionCount: SessionCount)

    /**
     * Empties the whole counter table, not just one session's row.
     */
    @Query("DELETE FROM t_session_count_table")
    fun removeSessionCount()

    /**
     * Returns null when the session has no counter row. An update against such a session changes
     * nothing, so the row must be inserted first.
     */
    @Query("SELECT * FROM t_session_count_table WHERE sessionID = :sessionID")
    fun getSessionCount(sessionID: Long): SessionCount?

    @Query("UPDATE t_session_count_table SET count = :count WHERE sessionID = :sessionID")
    fun updateSessionCount(sessionID: Long, count: Int)

    /**
     * The subquery keeps isCnt = 1 delivery rows for this merchant id and collapses them to one
     * row per (delivUid, xtMsgId) pair. The LEFT JOIN attaches those pairs to the user's session,
     * and count(sc.xtMsgId) counts them, which gives 0 when there are none. With no GROUP BY, the
     * aggregate yields a single row.
     */
    @Transaction
    @Query("select  * ,count(sc.xtMsgId) as count from t_chat_session_table as a left join " +
            "(select * from t_deliver_msg_table where isCnt = 1 and delivMerchantId=:userID group by delivUid,xtMsgId) as " +
            "sc on a.userID = sc.delivUid where userID = :userID limit 1")
    fun getUserLastScToSession(userID:Long): SessionCombineChat?
    /**
     * 获取session count
     */
    @Transaction
    // the text messages of one-to-one chats that hold the query, one row a chat (its latest hit and the number of hits)
    @Query("SELECT m.sessionID AS sessionID, m.messageID AS messageID, s.name AS name, f.remarks AS noteName, s.userLogo " +
            "AS userLogo, m.isSelf AS self, m.authorContent AS content, COUNT(m._id) AS count, '' AS members, 1 AS " +
            "isSingle, MAX(m.timeStamp) AS latest FROM t_single_chat_msg_table AS m JOIN t_chat_session_table AS s ON " +
            "s.sessionID = m.sessionID LEFT JOIN FriendInfo AS f ON f.sessionID = m.sessionID WHERE m.messageType = 1 AND " +
            "m.isWithdraw = 0 AND m.isShow IN (0,1) AND m.authorContent LIKE '%'||:query||'%' GROUP BY m.sessionID ORDER BY " +
            "latest DESC")
    /**
     * COUNT gives the number of hits per session and MAX(timeStamp) gives the latest one. Because
     * MAX is the only min/max aggregate, SQLite takes messageID and content from that latest row.
     * For hits at times 10, 20 and 30, the result is count 3, latest 30, and the content of the
     * row at 30. noteName is null when the chat has no friend row.
     */
    fun getSessionChatCount(query:String): MutableList<SessionChatCount>
    /**
     * 获取group count
     */
    @Transaction
    // the same over group chats (with the group's members)
    @Query("SELECT m.sessionID AS sessionID, m.messageID AS messageID, s.name AS name, NULL AS noteName, s.userLogo AS " +
            "userLogo, m.isSelf AS self, m.authorContent AS content, COUNT(m._id) AS count, g.members AS members, 0 AS " +
            "isSingle, MAX(m.timeStamp) AS latest FROM t_group_chat_msg_table AS m JOIN t_chat_session_table AS s ON " +
            "s.sessionID = m.sessionID LEFT JOIN group_info AS g ON g.sessionID = m.sessionID WHERE m.messageType = 1 AND " +
            "m.isWithdraw = 0 AND m.isShow IN (0,1) AND m.authorContent LIKE '%'||:query||'%' GROUP BY m.sessionID ORDER BY " +
            "latest DESC")
    /**
     * noteName is always NULL here, and isSingle is 0. members comes from group_info and is null
     * when the group has no record.
     */
    fun getGroupSessionChatCount(query:String): MutableList<SessionChatCount>
    /**
     * 获取其他 count
     */
    @Query("select count(*) from t_chat_session_table as a left join (select * from t_deliver_msg_table where isCnt = 1 and delivMerchantId=1 group " +
            "by delivUid,xtMsgId) as sc on a.userID = sc.delivUid where userID=0 ")
    /**
     * Counts joined rows, so a session that matches several grouped delivery rows is counted once
     * per row. A session that matches none is counted once.
     */
    fun getOtherSessionCount(): Int

    /**
     * 好友
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFriendsInfo(list: List<FriendInfo>)

    /**
     * Returns every stored friend, in no specified order.
     */
    @Query("SELECT * FROM FriendInfo")
    fun getFriendsInfo(): MutableList<FriendInfo>

    /**
     * Returns null when no friend has this uid.
     */
    @Query("SELECT * FROM FriendInfo where uid = :uid")
    fun getFriendsByUid(uid: Long):FriendInfo?

    @Query("SELECT * FROM FriendInfo where sessionID = :sessionID")
    fun getFriendsBySessionID(sessionID: Long):FriendInfo?


    @Query("SELECT * FROM FriendInfo where nickname like '%'||:name||'%' or remarks like '%'||:name||'%'")
    fun getFriendsByName(name: String): MutableList<FriendInfo>

    /**
     * Each of these updates changes one column for the friend with this uid. If that friend is
     * absent, nothing changes.
     */
    @Query("UPDATE FriendInfo SET remarks = :noteName WHERE uid = :uid")
    fun updateFriendNoteByUid(noteName: String, uid: Long)

    @Query("UPDATE FriendInfo SET impression = :impression WHERE uid = :uid")
    fun updateFriendImpressionByUid(impression: String, uid: Long)

    @Query("UPDATE FriendInfo SET nickname = :nickname WHERE uid = :uid")
    fun updateFriendNicknameByUid(nickname: String, uid: Long)

    @Query("UPDATE FriendInfo SET isNotice = :isNotice WHERE uid = :uid")
    fun updateFriendIsNoticeByUid(isNotice: Int, uid: Long)

    @Query("UPDATE FriendInfo SET isTop = :isTop WHERE uid = :uid")
    fun updateFriendIsTopByUid(isTop: Int, uid: Long)

    /**
     * Removes only the friend record. That user's session and messages stay in their own tables.
     */
    @Query("DELETE FROM FriendInfo where uid = :uid")
    fun deleteFriendByUid(uid: Long)

    @Query("DELETE FROM FriendInfo")
    fun deleteFriendsInfo()

    /**
     * 群资料
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupInfo(group: GroupInfo)

    /**
     * A group already stored (same sessionID) is replaced by the fetched one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupInfos(groups: List<GroupInfo>)

    /**
     * Returns null when no group record has this sessionID.
     */
    @Query("SELECT * FROM group_info where sessionID = :sessionID")
    fun getGroupInfoBySessionID(sessionID: Long): GroupInfo?

    @Query("SELECT * FROM group_info")
    fun getAllGroupInfo(): List<GroupInfo>

    /**
     * Removes only the group record. The group's session and messages remain.
     */
    @Query("DELETE FROM group_info where sessionID = :sessionID")
    fun deleteGroupInfoBySessionID(sessionID: Long)


}
