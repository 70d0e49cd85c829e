package com.jalriza.chat.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalriza.chat.db.dao.TalksDao;
import com.jalriza.chat.db.dao.TalksDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for schema version 5 with ten tables, all reached through a single DAO. Four
 * places name the same ten tables: the schema in createAllTables, the expected shapes in
 * onValidateSchema, the list in createInvalidationTracker and the DELETEs in clearAllTables. A
 * table added to one and not the others is either never validated, never observed or never
 * cleared.
 */
@SuppressWarnings("deprecation")
public final class TalksDatabase_Impl extends TalksDatabase {
  /**
   * Volatile so that the unlocked null check in talksDao sees a fully constructed DAO published by
   * another thread. Without it, the double-checked lock below is not reliable.
   */
  private volatile TalksDao _talksDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version the open helper compares against the version stored in the
    // file. An older file is upgraded through the auto-migrations returned by getAutoMigrations,
    // which must form an unbroken chain ending at this number.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every DEFAULT clause here must be written exactly as the default string expected in
        // onValidateSchema, quotes included. DEFAULT '' pairs with "''", DEFAULT '0' with "'0'",
        // and DEFAULT 0 with "0". If a table created by this statement did not match, it would
        // fail validation on the next open. friend_uid is the primary key, so the table holds at
        // most one row per friend.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendInfo` (`avatar` TEXT NOT NULL, `note_name` TEXT NOT NULL DEFAULT '', `dec` TEXT NOT NULL, `friend_uid` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `sessionID` INTEGER NOT NULL, `vips` TEXT NOT NULL, `is_top` INTEGER NOT NULL, `is_notice` INTEGER NOT NULL, `is_friend` INTEGER NOT NULL DEFAULT 0, `is_block` INTEGER NOT NULL DEFAULT 0, `is_concern` INTEGER NOT NULL DEFAULT 0, `sex` INTEGER NOT NULL DEFAULT 0, `age` INTEGER NOT NULL DEFAULT 0, `birthday` TEXT NOT NULL DEFAULT '', `province` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `cityName` TEXT NOT NULL DEFAULT '', `career` TEXT NOT NULL DEFAULT '', `constellation` TEXT NOT NULL DEFAULT '', `dynamics` TEXT NOT NULL DEFAULT '', `impression` TEXT NOT NULL DEFAULT '', `businessCardBg` TEXT NOT NULL DEFAULT '', `account_id` INTEGER NOT NULL DEFAULT 0, `as_friend` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`friend_uid`))");
        // time is stored as TEXT here, unlike the INTEGER time columns of the other tables.
        // groupDec is the only nullable column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfo` (`sessionID` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `content` TEXT NOT NULL, `isNotice` INTEGER NOT NULL, `isService` INTEGER NOT NULL, `isSingle` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `members` TEXT NOT NULL, `name` TEXT NOT NULL, `uid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `time` TEXT NOT NULL, `type` INTEGER NOT NULL, `groupDec` TEXT, `level` INTEGER NOT NULL, `needAdd` INTEGER NOT NULL, PRIMARY KEY(`sessionID`))");
        // local_id is a TEXT primary key defaulting to '0', so rows inserted without a local_id
        // all take the same key and only one of them can exist. avatar, name, content and several
        // other text columns are nullable here, unlike in FriendInfo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatSession` (`local_id` TEXT NOT NULL DEFAULT '0', `attach_uid` INTEGER NOT NULL DEFAULT 0, `session_id` INTEGER NOT NULL, `is_notice` INTEGER NOT NULL, `is_single` INTEGER NOT NULL, `count` INTEGER NOT NULL, `time` INTEGER NOT NULL, `avatar` TEXT, `name` TEXT, `content` TEXT, `is_valid` INTEGER NOT NULL, `is_service` INTEGER NOT NULL, `is_top` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `date` TEXT, `nick_name` TEXT, `is_remind` INTEGER NOT NULL, `user_name` TEXT, `vips` TEXT, `is_friend` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
        // `order` is an SQL keyword, so the backticks around the column names are required at
        // least for that one. is_msg_read is the only nullable integer, and is_gif_played is the
        // only column defaulting to -1. Both are checked in onValidateSchema with the same
        // nullability and default. message_id is the primary key, one row per message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupChat` (`is_msg_read` INTEGER, `message_id` INTEGER NOT NULL DEFAULT 0, `session_id` INTEGER NOT NULL DEFAULT 0, `is_friend` INTEGER NOT NULL DEFAULT 0, `is_self` INTEGER NOT NULL DEFAULT 0, `user_id` INTEGER NOT NULL DEFAULT 0, `user_name` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `show_time` INTEGER NOT NULL DEFAULT 0, `avatar` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `roll_back` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `emoji` TEXT NOT NULL DEFAULT '', `audio` TEXT NOT NULL DEFAULT '', `is_audio_read` INTEGER NOT NULL DEFAULT 0, `is_gif_played` INTEGER NOT NULL DEFAULT -1, `audio_time` INTEGER NOT NULL DEFAULT 0, `video` TEXT NOT NULL DEFAULT '', `video_time` INTEGER NOT NULL DEFAULT 0, `send_state` INTEGER NOT NULL DEFAULT 0, `gift` TEXT NOT NULL DEFAULT '', `order` TEXT NOT NULL DEFAULT '', `commodity` TEXT NOT NULL DEFAULT '', `logistics` TEXT NOT NULL DEFAULT '', `note` TEXT NOT NULL DEFAULT '', `voice_call` TEXT NOT NULL DEFAULT '', `video_call` TEXT NOT NULL DEFAULT '', `extra_json` TEXT, `un_read_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_id`))");
        // Composite index on session_id then time, both ascending, for filtering one session's
        // messages and ordering them by time. Its name and column order must match the
        // TableInfo.Index expected for GroupChat, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GroupChat_session_id_time` ON `GroupChat` (`session_id`, `time`)");
        // Same column list, defaults, key and index shape as GroupChat. The two tables are
        // validated independently, so a change made to one entity is neither applied to nor
        // checked against the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SingleChat` (`is_msg_read` INTEGER, `message_id` INTEGER NOT NULL DEFAULT 0, `session_id` INTEGER NOT NULL DEFAULT 0, `is_friend` INTEGER NOT NULL DEFAULT 0, `is_self` INTEGER NOT NULL DEFAULT 0, `user_id` INTEGER NOT NULL DEFAULT 0, `user_name` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `show_time` INTEGER NOT NULL DEFAULT 0, `avatar` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `roll_back` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `emoji` TEXT NOT NULL DEFAULT '', `audio` TEXT NOT NULL DEFAULT '', `is_audio_read` INTEGER NOT NULL DEFAULT 0, `is_gif_played` INTEGER NOT NULL DEFAULT -1, `audio_time` INTEGER NOT NULL DEFAULT 0, `video` TEXT NOT NULL DEFAULT '', `video_time` INTEGER NOT NULL DEFAULT 0, `send_state` INTEGER NOT NULL DEFAULT 0, `gift` TEXT NOT NULL DEFAULT '', `order` TEXT NOT NULL DEFAULT '', `commodity` TEXT NOT NULL DEFAULT '', `logistics` TEXT NOT NULL DEFAULT '', `note` TEXT NOT NULL DEFAULT '', `voice_call` TEXT NOT NULL DEFAULT '', `video_call` TEXT NOT NULL DEFAULT '', `extra_json` TEXT, `un_read_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_id`))");
        // Must match the index expected for SingleChat in onValidateSchema, name and column order
        // included.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SingleChat_session_id_time` ON `SingleChat` (`session_id`, `time`)");
        // One row per sessionId. Only newNoteCount has a DEFAULT, so every other column must be
        // given a value on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionCount` (`sessionId` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `concernCount` INTEGER NOT NULL, `friendCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `systemCount` INTEGER NOT NULL, `giftCount` INTEGER NOT NULL, `newNoteCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`sessionId`))");
        // id is a TEXT primary key and, like every column here, NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InteractiveMsg` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `userAvatar` TEXT NOT NULL, `userID` INTEGER NOT NULL, `userName` TEXT NOT NULL, `gift` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by local_id, not by id, so several rows may share the same id. title is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreativeMsg` (`attach_uid` INTEGER NOT NULL DEFAULT 0, `local_id` TEXT NOT NULL DEFAULT '0', `id` INTEGER NOT NULL, `webID` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `image` TEXT NOT NULL, `json` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`local_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemMsg` (`content` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `time` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by local_id like CreativeMsg, so id carries no uniqueness of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApplyNoticeMsg` (`attach_uid` INTEGER NOT NULL DEFAULT 0, `local_id` TEXT NOT NULL DEFAULT '0', `id` INTEGER NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, `userAvatar` TEXT, `userID` INTEGER NOT NULL, `userName` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
        // Room's bookkeeping table. It is not in dropAllTables or clearAllTables, so the stored
        // identity hash outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in this table. The hash written
        // here must equal the first hash passed to RoomOpenHelper below. On every open, Room
        // compares the stored value with that hash to detect a file whose schema no longer matches
        // the one this class expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '952c62848bf5044fe232822061f469dc')");
      }

      // Runs when Room discards the data instead of migrating. All ten tables are dropped before
      // the callbacks run, so onDestructiveMigration sees none of them. RoomOpenHelper follows
      // this with createAllTables to rebuild the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FriendInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatSession`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupChat`");
        _db.execSQL("DROP TABLE IF EXISTS `SingleChat`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionCount`");
        _db.execSQL("DROP TABLE IF EXISTS `InteractiveMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `CreativeMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `ApplyNoticeMsg`");
        // mCallbacks is null when no callbacks were registered on the builder. The size is read
        // once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after createAllTables on a new file, so callbacks see the full schema but no
      // rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, and both before the
      // callbacks run. That way, a callback that queries or observes tables finds them ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any trigger Room installed to keep full-text-search tables in sync before a
      // migration alters tables. This schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS sync triggers to reinstall after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as found in the file with the shape the entities require. It stops at
      // the first mismatch and returns false with both shapes in the message, so later tables go
      // unchecked in that call, and Room then refuses to open the database. A true result requires
      // all ten tables to match column by column, including nullability, key position, default
      // text and indices.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 25. In each Column, the boolean means NOT NULL and
        // the int is the position in the primary key: 1 for the single key column, 0 for the rest.
        // The string is the DEFAULT text exactly as SQLite reports it, and null means no default.
        final HashMap<String, TableInfo.Column> _columnsFriendInfo = new HashMap<String, TableInfo.Column>(25);
        _columnsFriendInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("note_name", new TableInfo.Column("note_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("dec", new TableInfo.Column("dec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("friend_uid", new TableInfo.Column("friend_uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("vips", new TableInfo.Column("vips", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("is_notice", new TableInfo.Column("is_notice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("is_block", new TableInfo.Column("is_block", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("is_concern", new TableInfo.Column("is_concern", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("province", new TableInfo.Column("province", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("city", new TableInfo.Column("city", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("career", new TableInfo.Column("career", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("constellation", new TableInfo.Column("constellation", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("dynamics", new TableInfo.Column("dynamics", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("impression", new TableInfo.Column("impression", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("businessCardBg", new TableInfo.Column("businessCardBg", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The quotes are part of the expected default. This is the text '0', not the number 0 used
        // for the INTEGER flags above.
        _columnsFriendInfo.put("as_friend", new TableInfo.Column("as_friend", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendInfo = new TableInfo("FriendInfo", _columnsFriendInfo, _foreignKeysFriendInfo, _indicesFriendInfo);
        // Reads the live columns, foreign keys and indices from the file; equality is checked
        // against that.
        final TableInfo _existingFriendInfo = TableInfo.read(_db, "FriendInfo");
        if (!_infoFriendInfo.equals(_existingFriendInfo)) {
          // The message names the entity class, so a mismatch can be traced to the entity it came
          // from.
          return new RoomOpenHelper.ValidationResult(false, "FriendInfo(com.jalriza.chat.db.entity.FriendInfo).\n"
                  + " Expected:\n" + _infoFriendInfo + "\n"
                  + " Found:\n" + _existingFriendInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsGroupInfo.put("sessionID", new TableInfo.Column("sessionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isNotice", new TableInfo.Column("isNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isService", new TableInfo.Column("isService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isSingle", new TableInfo.Column("isSingle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT, matching the CREATE statement for GroupInfo. Changing the entity field to a number
        // would need a migration, or this check fails.
        _columnsGroupInfo.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("groupDec", new TableInfo.Column("groupDec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("needAdd", new TableInfo.Column("needAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfo = new TableInfo("GroupInfo", _columnsGroupInfo, _foreignKeysGroupInfo, _indicesGroupInfo);
        final TableInfo _existingGroupInfo = TableInfo.read(_db, "GroupInfo");
        if (!_infoGroupInfo.equals(_existingGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupInfo(com.jalriza.chat.db.entity.GroupInfo).\n"
                  + " Expected:\n" + _infoGroupInfo + "\n"
                  + " Found:\n" + _existingGroupInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsChatSession = new HashMap<String, TableInfo.Column>(21);
        // Both the key position and the '0' default are compared, so neither can change without a
        // matching migration.
        _columnsChatSession.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("attach_uid", new TableInfo.Column("attach_uid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_notice", new TableInfo.Column("is_notice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_single", new TableInfo.Column("is_single", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_service", new TableInfo.Column("is_service", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_remind", new TableInfo.Column("is_remind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("vips", new TableInfo.Column("vips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSession = new TableInfo("ChatSession", _columnsChatSession, _foreignKeysChatSession, _indicesChatSession);
        final TableInfo _existingChatSession = TableInfo.read(_db, "ChatSession");
        if (!_infoChatSession.equals(_existingChatSession)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatSession(com.jalriza.chat.db.entity.ChatSession).\n"
                  + " Expected:\n" + _infoChatSession + "\n"
                  + " Found:\n" + _existingChatSession);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupChat = new HashMap<String, TableInfo.Column>(32);
        _columnsGroupChat.put("is_msg_read", new TableInfo.Column("is_msg_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as the primary key and with default 0, both of which must appear in the live
        // table.
        _columnsGroupChat.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("is_self", new TableInfo.Column("is_self", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("content", new TableInfo.Column("content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("roll_back", new TableInfo.Column("roll_back", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("image", new TableInfo.Column("image", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("audio", new TableInfo.Column("audio", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("is_audio_read", new TableInfo.Column("is_audio_read", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // -1, unlike the 0 default of the other integer flags.
        _columnsGroupChat.put("is_gif_played", new TableInfo.Column("is_gif_played", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("audio_time", new TableInfo.Column("audio_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("video", new TableInfo.Column("video", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("video_time", new TableInfo.Column("video_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("send_state", new TableInfo.Column("send_state", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("gift", new TableInfo.Column("gift", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("order", new TableInfo.Column("order", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("commodity", new TableInfo.Column("commodity", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("logistics", new TableInfo.Column("logistics", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("note", new TableInfo.Column("note", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("voice_call", new TableInfo.Column("voice_call", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("video_call", new TableInfo.Column("video_call", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("extra_json", new TableInfo.Column("extra_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChat.put("un_read_count", new TableInfo.Column("un_read_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupChat = new HashSet<TableInfo.Index>(1);
        // Non-unique index. The "ASC" entry for each column must match how the index was created.
        _indicesGroupChat.add(new TableInfo.Index("index_GroupChat_session_id_time", false, Arrays.asList("session_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGroupChat = new TableInfo("GroupChat", _columnsGroupChat, _foreignKeysGroupChat, _indicesGroupChat);
        final TableInfo _existingGroupChat = TableInfo.read(_db, "GroupChat");
        if (!_infoGroupChat.equals(_existingGroupChat)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupChat(com.jalriza.chat.db.entity.GroupChat).\n"
                  + " Expected:\n" + _infoGroupChat + "\n"
                  + " Found:\n" + _existingGroupChat);
        }
        final HashMap<String, TableInfo.Column> _columnsSingleChat = new HashMap<String, TableInfo.Column>(32);
        _columnsSingleChat.put("is_msg_read", new TableInfo.Column("is_msg_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("is_self", new TableInfo.Column("is_self", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("content", new TableInfo.Column("content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("roll_back", new TableInfo.Column("roll_back", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("image", new TableInfo.Column("image", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("audio", new TableInfo.Column("audio", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("is_audio_read", new TableInfo.Column("is_audio_read", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("is_gif_played", new TableInfo.Column("is_gif_played", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("audio_time", new TableInfo.Column("audio_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("video", new TableInfo.Column("video", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("video_time", new TableInfo.Column("video_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("send_state", new TableInfo.Column("send_state", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("gift", new TableInfo.Column("gift", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("order", new TableInfo.Column("order", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("commodity", new TableInfo.Column("commodity", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("logistics", new TableInfo.Column("logistics", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("note", new TableInfo.Column("note", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("voice_call", new TableInfo.Column("voice_call", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("video_call", new TableInfo.Column("video_call", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("extra_json", new TableInfo.Column("extra_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("un_read_count", new TableInfo.Column("un_read_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleChat = new HashSet<TableInfo.Index>(1);
        _indicesSingleChat.add(new TableInfo.Index("index_SingleChat_session_id_time", false, Arrays.asList("session_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSingleChat = new TableInfo("SingleChat", _columnsSingleChat, _foreignKeysSingleChat, _indicesSingleChat);
        final TableInfo _existingSingleChat = TableInfo.read(_db, "SingleChat");
        if (!_infoSingleChat.equals(_existingSingleChat)) {
          return new RoomOpenHelper.ValidationResult(false, "SingleChat(com.jalriza.chat.db.entity.SingleChat).\n"
                  + " Expected:\n" + _infoSingleChat + "\n"
                  + " Found:\n" + _existingSingleChat);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionCount = new HashMap<String, TableInfo.Column>(8);
        _columnsSessionCount.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("concernCount", new TableInfo.Column("concernCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("friendCount", new TableInfo.Column("friendCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("systemCount", new TableInfo.Column("systemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("giftCount", new TableInfo.Column("giftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionCount.put("newNoteCount", new TableInfo.Column("newNoteCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionCount = new TableInfo("SessionCount", _columnsSessionCount, _foreignKeysSessionCount, _indicesSessionCount);
        final TableInfo _existingSessionCount = TableInfo.read(_db, "SessionCount");
        if (!_infoSessionCount.equals(_existingSessionCount)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionCount(com.jalriza.chat.db.entity.SessionCount).\n"
                  + " Expected:\n" + _infoSessionCount + "\n"
                  + " Found:\n" + _existingSessionCount);
        }
        final HashMap<String, TableInfo.Column> _columnsInteractiveMsg = new HashMap<String, TableInfo.Column>(9);
        _columnsInteractiveMsg.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("gift", new TableInfo.Column("gift", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractiveMsg.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInteractiveMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInteractiveMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInteractiveMsg = new TableInfo("InteractiveMsg", _columnsInteractiveMsg, _foreignKeysInteractiveMsg, _indicesInteractiveMsg);
        final TableInfo _existingInteractiveMsg = TableInfo.read(_db, "InteractiveMsg");
        if (!_infoInteractiveMsg.equals(_existingInteractiveMsg)) {
          // The entity class named in this message sits in a different package from the first six
          // tables; only the message text depends on it.
          return new RoomOpenHelper.ValidationResult(false, "InteractiveMsg(com.jalriza.chat.data.InteractiveMsg).\n"
                  + " Expected:\n" + _infoInteractiveMsg + "\n"
                  + " Found:\n" + _existingInteractiveMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsCreativeMsg = new HashMap<String, TableInfo.Column>(10);
        _columnsCreativeMsg.put("attach_uid", new TableInfo.Column("attach_uid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("webID", new TableInfo.Column("webID", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreativeMsg.put("json", new TableInfo.Column("json", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreativeMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreativeMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreativeMsg = new TableInfo("CreativeMsg", _columnsCreativeMsg, _foreignKeysCreativeMsg, _indicesCreativeMsg);
        final TableInfo _existingCreativeMsg = TableInfo.read(_db, "CreativeMsg");
        if (!_infoCreativeMsg.equals(_existingCreativeMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "CreativeMsg(com.jalriza.chat.data.CreativeMsg).\n"
                  + " Expected:\n" + _infoCreativeMsg + "\n"
                  + " Found:\n" + _existingCreativeMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemMsg = new HashMap<String, TableInfo.Column>(6);
        _columnsSystemMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMsg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMsg.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMsg.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemMsg = new TableInfo("SystemMsg", _columnsSystemMsg, _foreignKeysSystemMsg, _indicesSystemMsg);
        final TableInfo _existingSystemMsg = TableInfo.read(_db, "SystemMsg");
        if (!_infoSystemMsg.equals(_existingSystemMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemMsg(com.jalriza.chat.data.SystemMsg).\n"
                  + " Expected:\n" + _infoSystemMsg + "\n"
                  + " Found:\n" + _existingSystemMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsApplyNoticeMsg = new HashMap<String, TableInfo.Column>(9);
        _columnsApplyNoticeMsg.put("attach_uid", new TableInfo.Column("attach_uid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyNoticeMsg.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplyNoticeMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplyNoticeMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplyNoticeMsg = new TableInfo("ApplyNoticeMsg", _columnsApplyNoticeMsg, _foreignKeysApplyNoticeMsg, _indicesApplyNoticeMsg);
        final TableInfo _existingApplyNoticeMsg = TableInfo.read(_db, "ApplyNoticeMsg");
        if (!_infoApplyNoticeMsg.equals(_existingApplyNoticeMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "ApplyNoticeMsg(com.jalriza.chat.data.ApplyNoticeMsg).\n"
                  + " Expected:\n" + _infoApplyNoticeMsg + "\n"
                  + " Found:\n" + _existingApplyNoticeMsg);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "952c62848bf5044fe232822061f469dc", "fa16f4f0bf89532c20fc2bcaf2c35a7a");
    // Uses the configuration's name and the callback above. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table that observers may watch must be listed. A table left out would not trigger
   * invalidation when its rows change. There are no views or FTS shadow tables, so both maps are
   * empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FriendInfo","GroupInfo","ChatSession","GroupChat","SingleChat","SessionCount","InteractiveMsg","CreativeMsg","SystemMsg","ApplyNoticeMsg");
  }

  /**
   * Deletes every row in all ten tables but keeps the tables and the room_master_table row.
   * assertNotMainThread throws on the main thread unless main-thread queries were allowed on the
   * builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction. Either all ten tables are emptied, or none are if one
      // DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FriendInfo`");
      _db.execSQL("DELETE FROM `GroupInfo`");
      _db.execSQL("DELETE FROM `ChatSession`");
      _db.execSQL("DELETE FROM `GroupChat`");
      _db.execSQL("DELETE FROM `SingleChat`");
      _db.execSQL("DELETE FROM `SessionCount`");
      _db.execSQL("DELETE FROM `InteractiveMsg`");
      _db.execSQL("DELETE FROM `CreativeMsg`");
      _db.execSQL("DELETE FROM `SystemMsg`");
      _db.execSQL("DELETE FROM `ApplyNoticeMsg`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is never left open.
      super.endTransaction();
      // Checkpoints the write-ahead log into the main file. The cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call is nested in an outer transaction,
      // VACUUM is skipped and the file keeps its freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps the DAO to the converter classes it needs, so Room can check that each one was supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TalksDao.class, TalksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty because none of the auto-migrations declares a spec class that must be provided.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The autoMigrationSpecs argument is unused because no spec is required. The four steps cover
   * 1→2, 2→3, 3→4 and 4→5 with no gap. A file at version 1 passes through all four in order to
   * reach 5, so dropping any step leaves no upgrade path from the versions before it.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[]{new TalksDatabase_AutoMigration_1_2_Impl(),
        new TalksDatabase_AutoMigration_2_3_Impl(), new TalksDatabase_AutoMigration_3_4_Impl(),
        new TalksDatabase_AutoMigration_4_5_Impl()});
  }

  /**
   * Creates one DAO per database instance on first use. The first check avoids locking once the
   * DAO exists. The second, under the lock, stops two threads from each creating one.
   */
  @Override
  public TalksDao talksDao() {
    if (_talksDao != null) {
      return _talksDao;
    } else {
      synchronized(this) {
        if(_talksDao == null) {
          _talksDao = new TalksDao_Impl(this);
        }
        return _talksDao;
      }
    }
  }
}
