package com.jalriza.chat.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalriza.chat.data.ApplyNoticeMsg;
import com.jalriza.chat.data.CreativeMsg;
import com.jalriza.chat.data.InteractiveMsg;
import com.jalriza.chat.data.SystemMsg;
import com.jalriza.chat.db.entity.ChatSession;
import com.jalriza.chat.db.entity.FriendInfo;
import com.jalriza.chat.db.entity.GroupChat;
import com.jalriza.chat.db.entity.GroupInfo;
import com.jalriza.chat.db.entity.MergerChat;
import com.jalriza.chat.db.entity.MergerChatKt;
import com.jalriza.chat.db.entity.SessionCombineChat;
import com.jalriza.chat.db.entity.SessionCount;
import com.jalriza.chat.db.entity.SingleChat;
import com.jalriza.chat.db.view.SessionChatCount;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TalksDao over Room's runtime, in the form Room's processor gives a DAO: one insertion adapter per
 * entity (INSERT OR ABORT for a plain @Insert, INSERT OR REPLACE for onConflict = REPLACE), and each
 * @Query run with its SQL as written in TalksDao. The :name parameters become ? in the order they
 * appear (a list parameter becomes one ? per element), so a name used twice is bound twice. Rows are
 * read by column name into the entities (the column names are TalksDatabase_Impl.SCHEMA's); a
 * column the result lacks leaves the field at its default.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TalksDao_Impl implements TalksDao {
  private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SingleChat> __insertionAdapterOfSingleChat;

  private final EntityInsertionAdapter<GroupChat> __insertionAdapterOfGroupChat;

  private final EntityInsertionAdapter<SystemMsg> __insertionAdapterOfSystemMsg;

  private final EntityInsertionAdapter<CreativeMsg> __insertionAdapterOfCreativeMsg;

  private final EntityInsertionAdapter<InteractiveMsg> __insertionAdapterOfInteractiveMsg;

  private final EntityInsertionAdapter<ApplyNoticeMsg> __insertionAdapterOfApplyNoticeMsg;

  private final EntityInsertionAdapter<ChatSession> __insertionAdapterOfChatSession;

  private final EntityInsertionAdapter<SessionCount> __insertionAdapterOfSessionCount;

  private final EntityInsertionAdapter<FriendInfo> __insertionAdapterOfFriendInfo;

  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  /** The columns a message row is written with, in the order chatValues gives them (_id is left to SQLite). */
  private static final String CHAT_COLUMNS = "`messageID`,`sessionID`,`isFriend`,`isSelf`,`userID`,`userName`,`messageType`,`timeStamp`,`showTimeStamp`,`isShowTime`,`userLogo`,`name`,`authorContent`,`rollBackContent`,`imageUrl`,`emoji`,`voiceUrl`,`isAudioRead`,`isGifPlayed`,`audioTime`,`videoUrl`,`videoTime`,`sendState`,`gift`,`order`,`commodity`,`logistics`,`note`,`voiceCall`,`videoCall`,`extraJson`,`isUnRead`,`isMsgRead`";

  public TalksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleChat = adapter("INSERT OR REPLACE INTO `t_single_chat_msg_table` (" + CHAT_COLUMNS + ")", 33,
        (SingleChat c) -> new Object[] {c.messageID, c.sessionID, c.isFriend, c.getSelf(), c.userID, c.userName, c.type, c.time, c.showTime, c.showTime != 0 ? 1 : 0, c.avatar, c.name, c.content, c.rollBackContent, c.image, c.emoji, c.audio, c.isAudioRead, c.isGifPlayed, c.audioTime, c.video, c.videoTime, c.sendState, c.gift, c.order, c.commodity, c.logistics, c.note, c.getVoiceCall(), c.getVideoCall(), c.getExtraJson(), c.getUnReadCount(), c.isMsgRead});
    this.__insertionAdapterOfGroupChat = adapter("INSERT OR REPLACE INTO `t_group_chat_msg_table` (" + CHAT_COLUMNS + ")", 33,
        (GroupChat c) -> new Object[] {c.messageID, c.sessionID, c.isFriend, c.getSelf(), c.userID, c.userName, c.type, c.time, c.showTime, c.showTime != 0 ? 1 : 0, c.avatar, c.name, c.content, c.rollBackContent, c.image, c.emoji, c.audio, c.isAudioRead, c.isGifPlayed, c.audioTime, c.video, c.videoTime, c.sendState, c.gift, c.order, c.commodity, c.logistics, c.note, c.getVoiceCall(), c.getVideoCall(), c.getExtraJson(), c.getUnReadCount(), c.isMsgRead});
    this.__insertionAdapterOfSystemMsg = adapter("INSERT OR REPLACE INTO `t_system_notice_table` (`messageID`,`title`,`content`,`image`,`timeStamp`,`type`)", 6,
        (SystemMsg m) -> new Object[] {m.getId(), m.getTitle(), m.getContent(), m.getImage(), m.getTime(), m.getType()});
    this.__insertionAdapterOfCreativeMsg = adapter("INSERT OR REPLACE INTO `t_creative_notice_table` (`identity`,`attachUid`,`localId`,`webID`,`timeStamp`,`type`,`title`,`content`,`image`,`json`)", 10,
        (CreativeMsg m) -> new Object[] {m.getId(), m.getAttachUid(), m.getLocalId(), m.getWebID(), m.getTime(), m.getType(), m.getTitle(), m.getContent(), m.getImage(), m.getJson()});
    this.__insertionAdapterOfInteractiveMsg = adapter("INSERT OR REPLACE INTO `t_interactive_notice_table` (`id`,`content`,`timeStamp`,`type`,`userAvatar`,`userID`,`userName`,`gift`,`note`)", 9,
        (InteractiveMsg m) -> new Object[] {m.getId(), m.getContent(), m.getTime(), m.getType(), m.getUserAvatar(), m.getUserID(), m.getUserName(), m.getGift(), m.getNote()});
    this.__insertionAdapterOfApplyNoticeMsg = adapter("INSERT OR REPLACE INTO `t_apply_notice_table` (`localId`,`attachUid`,`idNotice`,`content`,`timeStamp`,`userAvatar`,`userID`,`userName`,`status`)", 9,
        (ApplyNoticeMsg m) -> new Object[] {m.getLocalId(), m.getAttachUid(), m.getId(), m.getContent(), m.getTime(), m.getUserAvatar(), m.getUserID(), m.getUserName(), m.getStatus()});
    this.__insertionAdapterOfChatSession = adapter("INSERT OR REPLACE INTO `t_chat_session_table` (`sessionID`,`userID`,`name`,`nickName`,`vips`,`userName`,`userLogo`,`type`,`isSingle`,`content`,`isNotice`,`isFriend`,`isService`,`isTop`,`isAt`,`isValid`,`count`,`date`,`attachUid`,`time`,`localId`)", 21,
        (ChatSession s) -> new Object[] {s.getSessionID(), s.getUserID(), s.getName(), s.getNickName(), s.getVips(), s.getUserName(), s.getAvatar(), s.getType(), s.isSingle, s.getContent(), s.isNotice, s.isFriend, s.isService, s.isTop, s.isAt, s.isValid, s.getCount(), s.getDate(), s.getAttachUid(), s.getTime(), s.getLocalId()});
    this.__insertionAdapterOfSessionCount = adapter("INSERT OR REPLACE INTO `t_session_count_table` (`sessionID`,`commentCount`,`concernCount`,`friendCount`,`likeCount`,`systemCount`,`giftCount`,`newNoteCount`)", 8,
        (SessionCount s) -> new Object[] {s.getSessionId(), s.getCommentCount(), s.getConcernCount(), s.getFriendCount(), s.getLikeCount(), s.getSystemCount(), s.getGiftCount(), s.getNewNoteCount()});
    this.__insertionAdapterOfFriendInfo = adapter("INSERT OR REPLACE INTO `FriendInfo` (`uid`,`avatar`,`remarks`,`dec`,`nickname`,`sessionID`,`vips`,`isTop`,`isNotice`,`isFriend`,`isBlock`,`isConcern`,`sex`,`age`,`birthday`,`province`,`city`,`cityName`,`career`,`constellation`,`dynamics`,`impression`,`businessCardBg`,`accountID`,`asFriendDays`)", 25,
        (FriendInfo f) -> new Object[] {f.getFriendUid(), f.getAvatar(), f.getNoteName(), f.getDec(), f.getNickname(), f.getSessionID(), f.getVips(), f.isTop(), f.isNotice(), f.isFriend(), f.isBlock(), f.isConcern(), f.getSex(), f.getAge(), f.getBirthday(), f.getProvince(), f.getCity(), f.getCityName(), f.getCareer(), f.getConstellation(), f.getDynamics(), f.getImpression(), f.getBusinessCardBg(), f.getAccountID(), f.getAsFriendDays()});
    this.__insertionAdapterOfGroupInfo = adapter("INSERT OR REPLACE INTO `group_info` (`sessionID`,`avatar`,`content`,`isNotice`,`isService`,`isSingle`,`isTop`,`memberCount`,`members`,`name`,`uid`,`status`,`time`,`type`,`groupDec`,`level`,`needAdd`)", 17,
        (GroupInfo g) -> new Object[] {g.getSessionID(), g.getAvatar(), g.getContent(), g.isNotice(), g.isService(), g.isSingle(), g.isTop(), g.getMemberCount(), g.getMembers(), g.getName(), g.getUid(), g.getStatus(), g.getTime(), g.getType(), g.getGroupDec(), g.getLevel(), g.getNeedAdd() ? 1 : 0});
  }

  @Override
  public long insertSingleChat(SingleChat singleChat) {
    return (Long) insert(__insertionAdapterOfSingleChat, singleChat);
  }

  @Override
  public void insertSingleChats(List<? extends SingleChat> singleChats) {
    insert(__insertionAdapterOfSingleChat, singleChats);
  }

  @Override
  public int getSingleChatMsgDistanceToLast(long sessionID, int messageID) {
    return count("SELECT count(_id) FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID < :messageID AND isShow in(0,1)", "sessionID", sessionID, "messageID", messageID);
  }

  @Override
  public List<MergerChat> getSingleChat(long sessionID, long time, int count) {
    return list("SELECT * FROM t_single_chat_msg_table WHERE timeStamp <= :time AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :count", TalksDao_Impl::mergerChat, "sessionID", sessionID, "time", time, "count", count);
  }

  @Override
  public List<MergerChat> getSingleChatGTMsgTime(long sessionID, long time) {
    return list("SELECT * FROM t_single_chat_msg_table WHERE timeStamp <= :time ANd isShowTime = 1 AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc limit 1", TalksDao_Impl::mergerChat, "sessionID", sessionID, "time", time);
  }

  @Override
  public void updateUploadingToFailed(long sessionID) {
    exec("UPDATE t_single_chat_msg_table SET sendState = 2 WHERE sessionID = :sessionID AND messageID = 0 AND isWithdraw = 0", "sessionID", sessionID);
  }

  @Override
  public List<Integer> getSingleChatByMsgIDs(long sessionID, List<Integer> messageIDs) {
    return list("SELECT * From t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)", _c -> _c.getInt(0), "sessionID", sessionID, "messageIDs", messageIDs);
  }

  @Override
  public List<MergerChat> getSingleChatRangeByMsgId(long sessionID, long time, int startRange, int endRange) {
    return list("SELECT * FROM (SELECT * From t_single_chat_msg_table WHERE timeStamp < :time AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :startRange) UNION ALL SELECT * FROM (SELECT * From t_single_chat_msg_table WHERE timeStamp >= :time AND sessionID = :sessionID ORDER BY timeStamp LIMIT :endRange + 1) ORDER BY timeStamp", TalksDao_Impl::mergerChat, "sessionID", sessionID, "time", time, "startRange", startRange, "endRange", endRange);
  }

  @Override
  public MergerChat getLastSingleChat(long sessionID) {
    return first("SELECT MAX(messageID), * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public MergerChat getLastSingleChatShowTime(long sessionID) {
    return first("SELECT MAX(timeStamp), * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShowTime = 1 AND isShow in(0,1) AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public List<MergerChat> getLastSingleChat(long sessionID, int startMessageID, int endMessageID) {
    return list("SELECT MAX(messageID), * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND messageID Between :startMessageID AND :endMessageID AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID, "startMessageID", startMessageID, "endMessageID", endMessageID);
  }

  @Override
  public MergerChat getSingleChatByMsgLocalID(int messageID) {
    return first("SELECT * From t_single_chat_msg_table WHERE messageID = :messageID", TalksDao_Impl::mergerChat, "messageID", messageID);
  }

  @Override
  public MergerChat getSingleChatByMsgId(long sessionID, int messageID) {
    return first("SELECT * From t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID, "messageID", messageID);
  }

  @Override
  public List<SingleChat> getCurrSingleChat(long sessionID, long time) {
    return list("SELECT * From t_single_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time", _c -> MergerChatKt.toSingleChat(mergerChat(_c)), "sessionID", sessionID, "time", time);
  }

  @Override
  public void deleteSingleChats(long sessionID, List<Integer> messageIDs) {
    exec("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)", "sessionID", sessionID, "messageIDs", messageIDs);
  }

  @Override
  public void deleteAllSingleChat(long sessionID) {
    exec("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID", "sessionID", sessionID);
  }

  @Override
  public void deleteSingleChat(long sessionID, int messageID) {
    exec("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID", "sessionID", sessionID, "messageID", messageID);
  }

  @Override
  public void deleteSingleChat(long sessionID, long time) {
    exec("DELETE FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time", "sessionID", sessionID, "time", time);
  }

  @Override
  public void deleteAllSingleChat() {
    exec("DELETE FROM t_single_chat_msg_table");
  }

  @Override
  public void deleteSingleChatNewMsgTagChat() {
    exec("DELETE FROM t_single_chat_msg_table WHERE strId = 'new_msg_tag_key'");
  }

  @Override
  public void updateSingleChat(int oldMessageID, int messageID, long newTime, String image, String video, String audio, int unReadCount, int sendState) {
    exec("UPDATE t_single_chat_msg_table SET messageID = :messageID, timeStamp = :newTime, imageUrl = :image, videoUrl = :video, voiceUrl = :audio, isUnRead = :unReadCount, sendState = :sendState WHERE messageID = :oldMessageID", "oldMessageID", oldMessageID, "messageID", messageID, "newTime", newTime, "image", image, "video", video, "audio", audio, "unReadCount", unReadCount, "sendState", sendState);
  }

  @Override
  public void updateSingleChatIsGifPlayed(long sessionID, int messageID, int isGifPlayed) {
    exec("UPDATE t_single_chat_msg_table SET isGifPlayed = :isGifPlayed WHERE sessionID = :sessionID AND messageID = :messageID", "sessionID", sessionID, "messageID", messageID, "isGifPlayed", isGifPlayed);
  }

  @Override
  public void updateSingleChatSendState(long sessionID, int messageID, int sendState) {
    exec("UPDATE t_single_chat_msg_table SET sendState = :sendState WHERE sessionID = :sessionID AND messageID = :messageID", "sessionID", sessionID, "messageID", messageID, "sendState", sendState);
  }

  @Override
  public void updateSingleChatAvatar(long userId, String avatar) {
    exec("UPDATE t_single_chat_msg_table SET userLogo = :avatar WHERE userID = :userId", "userId", userId, "avatar", avatar);
  }

  @Override
  public List<MergerChat> getUnReadSingleChats(long sessionID) {
    return list("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND (messageType = 0 OR messageType = 1 OR messageType = 3) AND isUnRead = 1 ORDER BY timeStamp desc", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public void updateUnReadSingleChats(long sessionID, List<Integer> messageIDs) {
    exec("UPDATE t_single_chat_msg_table SET isUnRead = 0 WHERE sessionID = :sessionID AND messageID In (:messageIDs)", "sessionID", sessionID, "messageIDs", messageIDs);
  }

  @Override
  public List<MergerChat> getSingleSessionAllMedia(long sessionID) {
    return list("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageType IN (2, 4) AND isShow in (0,1) AND noDelete in (0, 1) ORDER BY timeStamp desc", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public List<MergerChat> getSingleSessionAllImage(long sessionID) {
    return list("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND (messageType = 2) AND isShow in (0,1) ORDER BY timeStamp desc", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public List<MergerChat> getSingleChatByFilter(long sessionID, String filter, long time, int count) {
    return list("SELECT * FROM t_single_chat_msg_table WHERE sessionID = :sessionID AND messageType = 1 AND authorContent like '%'||:filter||'%' AND isShow in(0,1) AND timeStamp < :time ORDER BY timeStamp desc LIMIT :count", TalksDao_Impl::mergerChat, "sessionID", sessionID, "filter", filter, "time", time, "count", count);
  }

  @Override
  public long insertGroupChat(GroupChat groupChat) {
    return (Long) insert(__insertionAdapterOfGroupChat, groupChat);
  }

  @Override
  public void insertGroupChats(List<GroupChat> groupChats) {
    insert(__insertionAdapterOfGroupChat, groupChats);
  }

  @Override
  public int getGroupChatMsgDistanceToLast(long sessionID, int messageID) {
    return count("SELECT count(_id) FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID < :messageID AND isShow in(0,1)", "sessionID", sessionID, "messageID", messageID);
  }

  @Override
  public List<MergerChat> getGroupChat(long sessionID, long time, int count) {
    return list("SELECT * FROM t_group_chat_msg_table WHERE timeStamp <= :time AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :count", TalksDao_Impl::mergerChat, "sessionID", sessionID, "time", time, "count", count);
  }

  @Override
  public List<MergerChat> getGroupChatGTMsgTime(long sessionID, long time) {
    return list("SELECT * FROM t_group_chat_msg_table WHERE timeStamp <= :time ANd isShowTime = 1 AND isShow in(0,1) AND sessionID = :sessionID ORDER BY timeStamp desc limit 1", TalksDao_Impl::mergerChat, "sessionID", sessionID, "time", time);
  }

  @Override
  public void updateAllUploadingToFailed() {
    exec("UPDATE t_group_chat_msg_table SET sendState = 2 WHERE messageID = 0 AND isWithdraw = 0");
  }

  @Override
  public List<Integer> getGroupChatByMsgIDs(long sessionID, List<Integer> messageIDs) {
    return list("SELECT * From t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)", _c -> _c.getInt(0), "sessionID", sessionID, "messageIDs", messageIDs);
  }

  @Override
  public List<MergerChat> getGroupChatRangeByMsgId(long sessionID, long time, int startRange, int endRange) {
    return list("SELECT * FROM (SELECT * From t_group_chat_msg_table WHERE timeStamp < :time AND sessionID = :sessionID ORDER BY timeStamp desc LIMIT :startRange) UNION ALL SELECT * FROM (SELECT * From t_group_chat_msg_table WHERE timeStamp >= :time AND sessionID = :sessionID ORDER BY timeStamp LIMIT :endRange + 1) ORDER BY timeStamp", TalksDao_Impl::mergerChat, "sessionID", sessionID, "time", time, "startRange", startRange, "endRange", endRange);
  }

  @Override
  public MergerChat getLastGroupChat(long sessionID) {
    return first("SELECT MAX(messageID), * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public MergerChat getLastGroupChatShowTime(long sessionID) {
    return first("SELECT MAX(timeStamp), * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShowTime = 1 AND isShow in(0,1) AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public List<MergerChat> getLastGroupChat(long sessionID, int startMessageID, int endMessageID) {
    return list("SELECT MAX(messageID), * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND messageID Between :startMessageID AND :endMessageID AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID, "startMessageID", startMessageID, "endMessageID", endMessageID);
  }

  @Override
  public MergerChat getGroupChatByMsgLocalID(int messageID) {
    return first("SELECT * From t_group_chat_msg_table WHERE messageID = :messageID", TalksDao_Impl::mergerChat, "messageID", messageID);
  }

  @Override
  public MergerChat getGroupChatByMsgId(long sessionID, int messageID) {
    return first("SELECT * From t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID AND isWithdraw = 0", TalksDao_Impl::mergerChat, "sessionID", sessionID, "messageID", messageID);
  }

  @Override
  public GroupChat getGroupChatByMsgTime(long sessionID, long time) {
    return first("SELECT * From t_group_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time", _c -> MergerChatKt.toGroupChat(mergerChat(_c)), "sessionID", sessionID, "time", time);
  }

  @Override
  public void deleteGroupChats(long sessionID, List<Integer> messageIDs) {
    exec("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID In (:messageIDs)", "sessionID", sessionID, "messageIDs", messageIDs);
  }

  @Override
  public void deleteAllGroupChat(long sessionID) {
    exec("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID", "sessionID", sessionID);
  }

  @Override
  public void deleteGroupChat(long sessionID, int messageID) {
    exec("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageID = :messageID", "sessionID", sessionID, "messageID", messageID);
  }

  @Override
  public void deleteGroupChat(long sessionID, long time) {
    exec("DELETE FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND timeStamp = :time", "sessionID", sessionID, "time", time);
  }

  @Override
  public void deleteAllGroupChat() {
    exec("DELETE FROM t_group_chat_msg_table");
  }

  @Override
  public void deleteGroupChatNewMsgTagChat() {
    exec("DELETE FROM t_group_chat_msg_table WHERE strId = 'new_msg_tag_key'");
  }

  @Override
  public void updateGroupChat(int oldMessageID, int messageID, long newTime, String image, String video, String audio, int unReadCount, int sendState) {
    exec("UPDATE t_group_chat_msg_table SET messageID = :messageID, timeStamp = :newTime, imageUrl = :image, videoUrl = :video, voiceUrl = :audio, isUnRead = :unReadCount, sendState = :sendState WHERE messageID = :oldMessageID", "oldMessageID", oldMessageID, "messageID", messageID, "newTime", newTime, "image", image, "video", video, "audio", audio, "unReadCount", unReadCount, "sendState", sendState);
  }

  @Override
  public void updateGroupChat(long oldTime, int messageID, long newTime, long showTime, String image, String video, String audio, int sendState) {
    exec("UPDATE t_group_chat_msg_table SET timeStamp = :newTime, showTimeStamp = :showTime, imageUrl = :image, videoUrl = :video, voiceUrl = :audio, sendState = :sendState WHERE timeStamp = :oldTime AND messageID = :messageID", "oldTime", oldTime, "messageID", messageID, "newTime", newTime, "showTime", showTime, "image", image, "video", video, "audio", audio, "sendState", sendState);
  }

  @Override
  public void updateGroupChatIsGifPlayed(long sessionID, int messageID, int isGifPlayed) {
    exec("UPDATE t_group_chat_msg_table SET isGifPlayed = :isGifPlayed WHERE sessionID = :sessionID AND messageID = :messageID", "sessionID", sessionID, "messageID", messageID, "isGifPlayed", isGifPlayed);
  }

  @Override
  public void updateGroupChatSendState(long sessionID, int messageID, int sendState) {
    exec("UPDATE t_group_chat_msg_table SET sendState = :sendState WHERE sessionID = :sessionID AND messageID = :messageID", "sessionID", sessionID, "messageID", messageID, "sendState", sendState);
  }

  @Override
  public void updateGroupChatAvatar(long userId, String avatar) {
    exec("UPDATE t_group_chat_msg_table SET userLogo = :avatar WHERE userID = :userId", "userId", userId, "avatar", avatar);
  }

  @Override
  public List<MergerChat> getUnReadGroupChats(long sessionID) {
    return list("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND isShow in(0,1) AND (messageType = 0 OR messageType = 1 OR messageType = 3) AND isUnRead = 1 ORDER BY timeStamp desc", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public void updateUnReadGroupChats(long sessionID, List<Integer> messageIDs) {
    exec("UPDATE t_group_chat_msg_table SET isUnRead = 0 WHERE sessionID = :sessionID AND messageID In (:messageIDs)", "sessionID", sessionID, "messageIDs", messageIDs);
  }

  @Override
  public List<MergerChat> getGroupSessionAllMedia(long sessionID) {
    return list("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageType IN (2, 4) AND isShow in (0,1) AND noDelete in (0, 1) ORDER BY timeStamp desc", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public List<MergerChat> getGroupSessionAllImage(long sessionID) {
    return list("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND (messageType = 2) AND isShow in (0,1) ORDER BY timeStamp desc", TalksDao_Impl::mergerChat, "sessionID", sessionID);
  }

  @Override
  public List<MergerChat> getGroupChatByFilter(long sessionID, String filter, long time, int count) {
    return list("SELECT * FROM t_group_chat_msg_table WHERE sessionID = :sessionID AND messageType = 1 AND authorContent like '%'||:filter||'%' AND isShow in(0,1) AND timeStamp < :time ORDER BY timeStamp desc LIMIT :count", TalksDao_Impl::mergerChat, "sessionID", sessionID, "filter", filter, "time", time, "count", count);
  }

  @Override
  public void insertSystemMsg(List<SystemMsg> list) {
    insert(__insertionAdapterOfSystemMsg, list);
  }

  @Override
  public List<SystemMsg> loadSystemMsg() {
    return list("SELECT * FROM t_system_notice_table ORDER BY timeStamp DESC", TalksDao_Impl::systemMsg);
  }

  @Override
  public void deleteAllSystemMsg() {
    exec("DELETE FROM t_system_notice_table");
  }

  @Override
  public void deleteSystemMsgById(int id) {
    exec("DELETE FROM t_system_notice_table WHERE messageID = :id", "id", id);
  }

  @Override
  public void insertCreativeMsg(List<CreativeMsg> list) {
    insert(__insertionAdapterOfCreativeMsg, list);
  }

  @Override
  public void insertCreativeMsg(CreativeMsg sysNoticeMsg) {
    insert(__insertionAdapterOfCreativeMsg, sysNoticeMsg);
  }

  @Override
  public List<CreativeMsg> loadCreativeMsg() {
    return list("SELECT * FROM t_creative_notice_table ORDER BY timeStamp DESC", TalksDao_Impl::creativeMsg);
  }

  @Override
  public void deleteAllCreativeMsg() {
    exec("DELETE FROM t_creative_notice_table");
  }

  @Override
  public void deleteAllCreativeMsgById(int id) {
    exec("DELETE FROM t_creative_notice_table WHERE identity = :id", "id", id);
  }

  @Override
  public void insertInteractiveMsg(List<InteractiveMsg> list) {
    insert(__insertionAdapterOfInteractiveMsg, list);
  }

  @Override
  public List<InteractiveMsg> loadInteractiveMsg() {
    return list("SELECT * FROM t_interactive_notice_table ORDER BY timeStamp DESC", TalksDao_Impl::interactiveMsg);
  }

  @Override
  public void deleteAllInteractiveMsg() {
    exec("DELETE FROM t_interactive_notice_table");
  }

  @Override
  public void insertApplyNoticeMsg(List<ApplyNoticeMsg> list) {
    insert(__insertionAdapterOfApplyNoticeMsg, list);
  }

  @Override
  public List<ApplyNoticeMsg> loadApplyNoticeMsg() {
    return list("SELECT * FROM t_apply_notice_table ORDER BY timeStamp DESC", TalksDao_Impl::applyNoticeMsg);
  }

  @Override
  public void deleteAllApplyNoticeMsg() {
    exec("DELETE FROM t_apply_notice_table");
  }

  @Override
  public void deleteApplyNoticeMsgById(long id) {
    exec("DELETE FROM t_apply_notice_table WHERE idNotice = :id", "id", id);
  }

  @Override
  public void updateApplyNoticeMsgStatus(long id, int status) {
    exec("UPDATE t_apply_notice_table SET status = :status WHERE idNotice = :id", "id", id, "status", status);
  }

  @Override
  public void insertSession(ChatSession chatSession) {
    insert(__insertionAdapterOfChatSession, chatSession);
  }

  @Override
  public void insertSessionList(List<ChatSession> list) {
    insert(__insertionAdapterOfChatSession, list);
  }

  @Override
  public List<ChatSession> getAllSession() {
    return list("SELECT * FROM t_chat_session_table WHERE isValid = 1 ORDER BY (CASE WHEN isTop is 1 Then 1 ELSE 0 END) Desc,(CASE WHEN isSingle is 1 Then 1 ELSE 0 END) Desc,time DESC", TalksDao_Impl::chatSession);
  }

  @Override
  public int getSessionCountNotInID(List<Long> sessionIDs) {
    return count("SELECT count(1) FROM t_chat_session_table WHERE isValid = 1 AND sessionID NOT IN (:sessionIDs)", "sessionIDs", sessionIDs);
  }

  @Override
  public ChatSession getSession(long sessionID) {
    return first("SELECT * FROM t_chat_session_table WHERE sessionID = :sessionID", TalksDao_Impl::chatSession, "sessionID", sessionID);
  }

  @Override
  public void deleteSession(long sessionID) {
    exec("DELETE FROM t_chat_session_table WHERE sessionID = :sessionID", "sessionID", sessionID);
  }

  @Override
  public void deleteAllSession() {
    exec("DELETE FROM t_chat_session_table");
  }

  @Override
  public void updateSessionAt(long sessionID, int isAt) {
    exec("UPDATE t_chat_session_table SET isAt = :isAt WHERE sessionID = :sessionID", "sessionID", sessionID, "isAt", isAt);
  }

  @Override
  public void updateSessionLocalId(long sessionID, String localId) {
    exec("UPDATE t_chat_session_table SET localId = :localId WHERE sessionID = :sessionID", "sessionID", sessionID, "localId", localId);
  }

  @Override
  public void updateSessionAvatar(long sessionID, String avatar) {
    exec("UPDATE t_chat_session_table SET logo = :avatar, userLogo = :avatar WHERE sessionID = :sessionID", "sessionID", sessionID, "avatar", avatar);
  }

  @Override
  public void updateSessionName(long sessionID, String name) {
    exec("UPDATE t_chat_session_table SET name = :name, userName = :name, nickName = :name WHERE sessionID = :sessionID", "sessionID", sessionID, "name", name);
  }

  @Override
  public void insertSessionCount(SessionCount sessionCount) {
    insert(__insertionAdapterOfSessionCount, sessionCount);
  }

  @Override
  public void removeSessionCount() {
    exec("DELETE FROM t_session_count_table");
  }

  @Override
  public SessionCount getSessionCount(long sessionID) {
    return first("SELECT * FROM t_session_count_table WHERE sessionID = :sessionID", TalksDao_Impl::sessionCount, "sessionID", sessionID);
  }

  @Override
  public void updateSessionCount(long sessionID, int count) {
    exec("UPDATE t_session_count_table SET count = :count WHERE sessionID = :sessionID", "sessionID", sessionID, "count", count);
  }

  @Override
  public SessionCombineChat getUserLastScToSession(long userID) {
    return first("select  * ,count(sc.xtMsgId) as count from t_chat_session_table as a left join (select * from t_deliver_msg_table where isCnt = 1 and delivMerchantId=:userID group by delivUid,xtMsgId) as sc on a.userID = sc.delivUid where userID = :userID limit 1", TalksDao_Impl::sessionCombineChat, "userID", userID);
  }

  @Override
  public List<SessionChatCount> getSessionChatCount(String query) {
    return list("SELECT m.sessionID AS sessionID, m.messageID AS messageID, s.name AS name, f.remarks AS noteName, s.userLogo AS userLogo, m.isSelf AS self, m.authorContent AS content, COUNT(m._id) AS count, '' AS members, 1 AS isSingle, MAX(m.timeStamp) AS latest FROM t_single_chat_msg_table AS m JOIN t_chat_session_table AS s ON s.sessionID = m.sessionID LEFT JOIN FriendInfo AS f ON f.sessionID = m.sessionID WHERE m.messageType = 1 AND m.isWithdraw = 0 AND m.isShow IN (0,1) AND m.authorContent LIKE '%'||:query||'%' GROUP BY m.sessionID ORDER BY latest DESC", TalksDao_Impl::sessionChatCount, "query", query);
  }

  @Override
  public List<SessionChatCount> getGroupSessionChatCount(String query) {
    return list("SELECT m.sessionID AS sessionID, m.messageID AS messageID, s.name AS name, NULL AS noteName, s.userLogo AS userLogo, m.isSelf AS self, m.authorContent AS content, COUNT(m._id) AS count, g.members AS members, 0 AS isSingle, MAX(m.timeStamp) AS latest FROM t_group_chat_msg_table AS m JOIN t_chat_session_table AS s ON s.sessionID = m.sessionID LEFT JOIN group_info AS g ON g.sessionID = m.sessionID WHERE m.messageType = 1 AND m.isWithdraw = 0 AND m.isShow IN (0,1) AND m.authorContent LIKE '%'||:query||'%' GROUP BY m.sessionID ORDER BY latest DESC", TalksDao_Impl::sessionChatCount, "query", query);
  }

  @Override
  public int getOtherSessionCount() {
    return count("select count(*) from t_chat_session_table as a left join (select * from t_deliver_msg_table where isCnt = 1 and delivMerchantId=1 group by delivUid,xtMsgId) as sc on a.userID = sc.delivUid where userID=0 ");
  }

  @Override
  public void insertFriendsInfo(List<FriendInfo> list) {
    insert(__insertionAdapterOfFriendInfo, list);
  }

  @Override
  public List<FriendInfo> getFriendsInfo() {
    return list("SELECT * FROM FriendInfo", TalksDao_Impl::friendInfo);
  }

  @Override
  public FriendInfo getFriendsByUid(long uid) {
    return first("SELECT * FROM FriendInfo where uid = :uid", TalksDao_Impl::friendInfo, "uid", uid);
  }

  @Override
  public FriendInfo getFriendsBySessionID(long sessionID) {
    return first("SELECT * FROM FriendInfo where sessionID = :sessionID", TalksDao_Impl::friendInfo, "sessionID", sessionID);
  }

  @Override
  public List<FriendInfo> getFriendsByName(String name) {
    return list("SELECT * FROM FriendInfo where nickname like '%'||:name||'%' or remarks like '%'||:name||'%'", TalksDao_Impl::friendInfo, "name", name);
  }

  @Override
  public void updateFriendNoteByUid(String noteName, long uid) {
    exec("UPDATE FriendInfo SET remarks = :noteName WHERE uid = :uid", "noteName", noteName, "uid", uid);
  }

  @Override
  public void updateFriendImpressionByUid(String impression, long uid) {
    exec("UPDATE FriendInfo SET impression = :impression WHERE uid = :uid", "impression", impression, "uid", uid);
  }

  @Override
  public void updateFriendNicknameByUid(String nickname, long uid) {
    exec("UPDATE FriendInfo SET nickname = :nickname WHERE uid = :uid", "nickname", nickname, "uid", uid);
  }

  @Override
  public void updateFriendIsNoticeByUid(int isNotice, long uid) {
    exec("UPDATE FriendInfo SET isNotice = :isNotice WHERE uid = :uid", "isNotice", isNotice, "uid", uid);
  }

  @Override
  public void updateFriendIsTopByUid(int isTop, long uid) {
    exec("UPDATE FriendInfo SET isTop = :isTop WHERE uid = :uid", "isTop", isTop, "uid", uid);
  }

  @Override
  public void deleteFriendByUid(long uid) {
    exec("DELETE FROM FriendInfo where uid = :uid", "uid", uid);
  }

  @Override
  public void deleteFriendsInfo() {
    exec("DELETE FROM FriendInfo");
  }

  @Override
  public void insertGroupInfo(GroupInfo group) {
    insert(__insertionAdapterOfGroupInfo, group);
  }

  @Override
  public void insertGroupInfos(List<GroupInfo> groups) {
    insert(__insertionAdapterOfGroupInfo, groups);
  }

  @Override
  public GroupInfo getGroupInfoBySessionID(long sessionID) {
    return first("SELECT * FROM group_info where sessionID = :sessionID", TalksDao_Impl::groupInfo, "sessionID", sessionID);
  }

  @Override
  public List<GroupInfo> getAllGroupInfo() {
    return list("SELECT * FROM group_info", TalksDao_Impl::groupInfo);
  }

  @Override
  public void deleteGroupInfoBySessionID(long sessionID) {
    exec("DELETE FROM group_info where sessionID = :sessionID", "sessionID", sessionID);
  }
  /** Converters: none, every column is a number or a text. */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // --- the runtime pieces the methods share --------------------------------------------------

  private interface Values<T> {
    Object[] of(T entity);
  }

  private interface Row<T> {
    T read(Cursor cursor);
  }

  private <T> EntityInsertionAdapter<T> adapter(String insert, int columns, Values<T> values) {
    final StringBuilder _sql = new StringBuilder(insert).append(" VALUES (");
    for (int _i = 0; _i < columns; _i++) {
      _sql.append(_i == 0 ? "?" : ",?");
    }
    final String _query = _sql.append(")").toString();
    return new EntityInsertionAdapter<T>(__db) {
      @Override
      protected String createQuery() {
        return _query;
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, T entity) {
        final Object[] _values = values.of(entity);
        for (int _i = 0; _i < _values.length; _i++) {
          bindValue(statement, _i + 1, _values[_i]);
        }
      }
    };
  }

  /** Inserts one entity (answers its row id) or a list, in a transaction as Room does. */
  private <T> Object insert(EntityInsertionAdapter<T> adapter, Object entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Object _id = null;
      if (entities instanceof Collection) {
        adapter.insert((Collection<? extends T>) entities);
      } else {
        _id = adapter.insertAndReturnId((T) entities);
      }
      __db.setTransactionSuccessful();
      return _id;
    } finally {
      __db.endTransaction();
    }
  }

  private static void bindValue(androidx.sqlite.db.SupportSQLiteProgram statement, int index, Object value) {
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof String) {
      statement.bindString(index, (String) value);
    } else if (value instanceof Boolean) {
      statement.bindLong(index, (Boolean) value ? 1 : 0);
    } else {
      statement.bindLong(index, ((Number) value).longValue());
    }
  }

  /** The SQL with each :name made positional, and the values to bind, in order. */
  private static Object[] positional(String sql, Object[] namesAndValues) {
    final Map<String, Object> _named = new HashMap<>();
    for (int _i = 0; _i < namesAndValues.length; _i += 2) {
      _named.put((String) namesAndValues[_i], namesAndValues[_i + 1]);
    }
    final List<Object> _values = new ArrayList<>();
    final StringBuffer _sql = new StringBuffer();
    final Matcher _m = PARAMETER.matcher(sql);
    while (_m.find()) {
      final Object _value = _named.get(_m.group(1));
      final StringBuilder _marks = new StringBuilder();
      if (_value instanceof Collection) {
        for (Object _item : (Collection<?>) _value) {
          _marks.append(_marks.length() == 0 ? "?" : ",?");
          _values.add(_item);
        }
      } else {
        _marks.append("?");
        _values.add(_value);
      }
      _m.appendReplacement(_sql, _marks.toString());
    }
    _m.appendTail(_sql);
    return new Object[] {_sql.toString(), _values};
  }

  private <T> List<T> list(String sql, Row<T> row, Object... namesAndValues) {
    final Object[] _p = positional(sql, namesAndValues);
    final List<Object> _values = (List<Object>) _p[1];
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire((String) _p[0], _values.size());
    for (int _i = 0; _i < _values.size(); _i++) {
      bindValue(_statement, _i + 1, _values.get(_i));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final T _item = row.read(_cursor);
        if (_item != null) {
          _result.add(_item);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private <T> T first(String sql, Row<T> row, Object... namesAndValues) {
    final List<T> _all = list(sql, row, namesAndValues);
    return _all.isEmpty() ? null : _all.get(0);
  }

  private int count(String sql, Object... namesAndValues) {
    final Integer _count = first(sql, _c -> _c.isNull(0) ? 0 : _c.getInt(0), namesAndValues);
    return _count == null ? 0 : _count;
  }

  /** An UPDATE or DELETE, in a transaction. */
  private void exec(String sql, Object... namesAndValues) {
    final Object[] _p = positional(sql, namesAndValues);
    final List<Object> _values = (List<Object>) _p[1];
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement((String) _p[0]);
    for (int _i = 0; _i < _values.size(); _i++) {
      bindValue(_stmt, _i + 1, _values.get(_i));
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  private static String text(Cursor c, String column, String otherwise) {
    final int _i = c.getColumnIndex(column);
    return _i < 0 || c.isNull(_i) ? otherwise : c.getString(_i);
  }

  private static long number(Cursor c, String column, long otherwise) {
    final int _i = c.getColumnIndex(column);
    return _i < 0 || c.isNull(_i) ? otherwise : c.getLong(_i);
  }

  private static int integer(Cursor c, String column, int otherwise) {
    return (int) number(c, column, otherwise);
  }

  /** A message row; null for the all-NULL row that MAX(...) answers over no rows. */
  private static MergerChat mergerChat(Cursor c) {
    final int _id = c.getColumnIndex("messageID");
    if (_id < 0 || c.isNull(_id)) {
      return null;
    }
    final MergerChat m = new MergerChat();
    m.messageID = c.getInt(_id);
    m.sessionID = number(c, "sessionID", 0);
    m.isFriend = integer(c, "isFriend", 0);
    m.setSelf(integer(c, "isSelf", 0));
    m.userID = integer(c, "userID", 0);
    m.userName = text(c, "userName", "");
    m.type = integer(c, "messageType", 0);
    m.time = number(c, "timeStamp", 0);
    m.showTime = number(c, "showTimeStamp", 0);
    m.avatar = text(c, "userLogo", "");
    m.name = text(c, "name", "");
    m.content = text(c, "authorContent", "");
    m.rollBackContent = text(c, "rollBackContent", "");
    m.image = text(c, "imageUrl", "");
    m.emoji = text(c, "emoji", "");
    m.audio = text(c, "voiceUrl", "");
    m.isAudioRead = integer(c, "isAudioRead", 0);
    m.isGifPlayed = integer(c, "isGifPlayed", -1);
    m.audioTime = integer(c, "audioTime", 0);
    m.video = text(c, "videoUrl", "");
    m.videoTime = number(c, "videoTime", 0);
    m.sendState = integer(c, "sendState", 0);
    m.gift = text(c, "gift", "");
    m.order = text(c, "order", "");
    m.commodity = text(c, "commodity", "");
    m.logistics = text(c, "logistics", "");
    m.note = text(c, "note", "");
    m.setVoiceCall(text(c, "voiceCall", ""));
    m.setVideoCall(text(c, "videoCall", ""));
    m.setExtraJson(text(c, "extraJson", null));
    m.setUnReadCount(integer(c, "isUnRead", 0));
    final int _read = c.getColumnIndex("isMsgRead");
    m.isMsgRead = _read < 0 || c.isNull(_read) ? null : c.getInt(_read);
    return m;
  }

  private static SystemMsg systemMsg(Cursor c) {
    return new SystemMsg(integer(c, "messageID", 0), text(c, "title", ""), text(c, "content", ""), text(c, "image", ""), number(c, "timeStamp", 0), integer(c, "type", 0));
  }

  private static CreativeMsg creativeMsg(Cursor c) {
    return new CreativeMsg(number(c, "attachUid", 0), text(c, "localId", "0"), integer(c, "identity", 0), integer(c, "webID", 0), number(c, "timeStamp", 0), integer(c, "type", 0), text(c, "title", null), text(c, "content", ""), text(c, "image", ""), text(c, "json", ""));
  }

  private static InteractiveMsg interactiveMsg(Cursor c) {
    return new InteractiveMsg(text(c, "id", ""), text(c, "content", ""), number(c, "timeStamp", 0), integer(c, "type", 0), text(c, "userAvatar", ""), number(c, "userID", 0), text(c, "userName", ""), text(c, "gift", ""), text(c, "note", ""));
  }

  private static ApplyNoticeMsg applyNoticeMsg(Cursor c) {
    return new ApplyNoticeMsg(number(c, "attachUid", 0), text(c, "localId", "0"), number(c, "idNotice", 0), text(c, "content", null), number(c, "timeStamp", 0), text(c, "userAvatar", null), integer(c, "userID", 0), text(c, "userName", null), integer(c, "status", 0));
  }

  private static ChatSession chatSession(Cursor c) {
    final ChatSession s = new ChatSession();
    s.setSessionID(number(c, "sessionID", 0));
    s.setUserID(number(c, "userID", 0));
    s.setName(text(c, "name", null));
    s.setNickName(text(c, "nickName", null));
    s.setVips(text(c, "vips", null));
    s.setUserName(text(c, "userName", null));
    s.setAvatar(text(c, "userLogo", null));
    s.setType(integer(c, "type", 0));
    s.isSingle = integer(c, "isSingle", 0);
    s.setContent(text(c, "content", null));
    s.isNotice = integer(c, "isNotice", 0);
    s.isFriend = integer(c, "isFriend", 0);
    s.isService = integer(c, "isService", 0);
    s.isTop = integer(c, "isTop", 0);
    s.isAt = integer(c, "isAt", 0);
    s.isValid = integer(c, "isValid", 0);
    s.setCount(integer(c, "count", 0));
    s.setDate(text(c, "date", null));
    s.setAttachUid(number(c, "attachUid", 0));
    s.setTime(number(c, "time", 0));
    s.setLocalId(text(c, "localId", "0"));
    return s;
  }

  private static SessionCount sessionCount(Cursor c) {
    return new SessionCount(integer(c, "sessionID", 0), number(c, "commentCount", 0), number(c, "concernCount", 0), number(c, "friendCount", 0), number(c, "likeCount", 0), number(c, "systemCount", 0), number(c, "giftCount", 0), number(c, "newNoteCount", 0));
  }

  private static FriendInfo friendInfo(Cursor c) {
    return new FriendInfo(text(c, "avatar", ""), text(c, "remarks", ""), text(c, "dec", ""), number(c, "uid", 0), text(c, "nickname", ""), number(c, "sessionID", 0), text(c, "vips", ""), integer(c, "isTop", 0), integer(c, "isNotice", 0), integer(c, "isFriend", 0), integer(c, "isBlock", 0), integer(c, "isConcern", 0), integer(c, "sex", 0), integer(c, "age", 0), text(c, "birthday", ""), text(c, "province", ""), text(c, "city", ""), text(c, "cityName", ""), text(c, "career", ""), text(c, "constellation", ""), text(c, "dynamics", ""), text(c, "impression", ""), text(c, "businessCardBg", ""), number(c, "accountID", 0), text(c, "asFriendDays", "0"));
  }

  private static GroupInfo groupInfo(Cursor c) {
    return new GroupInfo(number(c, "sessionID", 0), text(c, "avatar", ""), text(c, "content", ""), integer(c, "isNotice", 0), integer(c, "isService", 0), integer(c, "isSingle", 0), integer(c, "isTop", 0), integer(c, "memberCount", 0), text(c, "members", ""), text(c, "name", ""), integer(c, "uid", 0), integer(c, "status", 1), text(c, "time", ""), integer(c, "type", 0), text(c, "groupDec", null), integer(c, "level", 0), integer(c, "needAdd", 0) != 0);
  }

  /** A count row of the search: the session's columns by name, null where the query has none. */
  private static SessionChatCount sessionChatCount(Cursor c) {
    final int _session = c.getColumnIndex("sessionID");
    if (_session < 0 || c.isNull(_session)) {
      return null;
    }
    final int _message = c.getColumnIndex("messageID");
    final int _self = c.getColumnIndex("self");
    return new SessionChatCount(c.getLong(_session), _message < 0 || c.isNull(_message) ? null : c.getInt(_message), text(c, "name", null), text(c, "noteName", null),
        text(c, "userLogo", null), _self < 0 || c.isNull(_self) ? null : c.getInt(_self), text(c, "content", null), integer(c, "count", 0), text(c, "members", ""),
        integer(c, "isSingle", 1) == 1);
  }

  /** The session joined with its counts; null when no session matched. */
  private static SessionCombineChat sessionCombineChat(Cursor c) {
    final int _session = c.getColumnIndex("sessionID");
    if (_session < 0 || c.isNull(_session)) {
      return null;
    }
    return new SessionCombineChat(c.getLong(_session), text(c, "userLogo", ""));
  }
}
