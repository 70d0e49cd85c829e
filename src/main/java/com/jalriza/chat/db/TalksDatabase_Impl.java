package com.jalriza.chat.db;

import android.database.Cursor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalriza.chat.db.dao.TalksDao;
import com.jalriza.chat.db.dao.TalksDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for schema version 4: the tables that TalksDao's queries name (the message tables
 * of single and group chats, sessions, session counts, the four notice tables, friends, groups, and
 * the two tables the count queries join), all reached through a single DAO. SCHEMA is the one list
 * of them: createAllTables, onValidateSchema, createInvalidationTracker and clearAllTables all read
 * it, so a table is created, validated, observed and cleared alike.
 */
@SuppressWarnings("deprecation")
public final class TalksDatabase_Impl extends TalksDatabase {
  /** The identity of this schema: the MD5 of its CREATE statements, stored in room_master_table. */
  private static final String IDENTITY_HASH = "f43e979d6a186aecbd246c277b74d5ed";

  /**
   * Each table with its CREATE statement. The column names are the ones TalksDao's queries use;
   * the entities map their fields to them (@ColumnInfo). The message tables keep the columns the
   * queries filter on that no entity field carries (isShow, isWithdraw, strId, noDelete) at their
   * defaults, and isShowTime is written from showTimeStamp. t_deliver_msg_table and
   * t_group_chat_session_table are only read, by the count queries.
   */
  static final String[][] SCHEMA = {
      {"t_single_chat_msg_table", "CREATE TABLE IF NOT EXISTS `t_single_chat_msg_table` (`messageID` INTEGER NOT NULL DEFAULT 0, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionID` INTEGER NOT NULL DEFAULT 0, `isFriend` INTEGER NOT NULL DEFAULT 0, `isSelf` INTEGER NOT NULL DEFAULT 0, `userID` INTEGER NOT NULL DEFAULT 0, `userName` TEXT NOT NULL DEFAULT '', `messageType` INTEGER NOT NULL DEFAULT 0, `timeStamp` INTEGER NOT NULL DEFAULT 0, `showTimeStamp` INTEGER NOT NULL DEFAULT 0, `isShowTime` INTEGER NOT NULL DEFAULT 0, `userLogo` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `authorContent` TEXT NOT NULL DEFAULT '', `rollBackContent` TEXT NOT NULL DEFAULT '', `imageUrl` TEXT NOT NULL DEFAULT '', `emoji` TEXT NOT NULL DEFAULT '', `voiceUrl` TEXT NOT NULL DEFAULT '', `isAudioRead` INTEGER NOT NULL DEFAULT 0, `isGifPlayed` INTEGER NOT NULL DEFAULT -1, `audioTime` INTEGER NOT NULL DEFAULT 0, `videoUrl` TEXT NOT NULL DEFAULT '', `videoTime` INTEGER NOT NULL DEFAULT 0, `sendState` INTEGER NOT NULL DEFAULT 0, `gift` TEXT NOT NULL DEFAULT '', `order` TEXT NOT NULL DEFAULT '', `commodity` TEXT NOT NULL DEFAULT '', `logistics` TEXT NOT NULL DEFAULT '', `note` TEXT NOT NULL DEFAULT '', `voiceCall` TEXT NOT NULL DEFAULT '', `videoCall` TEXT NOT NULL DEFAULT '', `extraJson` TEXT, `isUnRead` INTEGER NOT NULL DEFAULT 0, `isMsgRead` INTEGER, `isShow` INTEGER NOT NULL DEFAULT 0, `isWithdraw` INTEGER NOT NULL DEFAULT 0, `strId` TEXT NOT NULL DEFAULT '', `noDelete` INTEGER NOT NULL DEFAULT 0)"},
      {"t_group_chat_msg_table", "CREATE TABLE IF NOT EXISTS `t_group_chat_msg_table` (`messageID` INTEGER NOT NULL DEFAULT 0, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionID` INTEGER NOT NULL DEFAULT 0, `isFriend` INTEGER NOT NULL DEFAULT 0, `isSelf` INTEGER NOT NULL DEFAULT 0, `userID` INTEGER NOT NULL DEFAULT 0, `userName` TEXT NOT NULL DEFAULT '', `messageType` INTEGER NOT NULL DEFAULT 0, `timeStamp` INTEGER NOT NULL DEFAULT 0, `showTimeStamp` INTEGER NOT NULL DEFAULT 0, `isShowTime` INTEGER NOT NULL DEFAULT 0, `userLogo` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `authorContent` TEXT NOT NULL DEFAULT '', `rollBackContent` TEXT NOT NULL DEFAULT '', `imageUrl` TEXT NOT NULL DEFAULT '', `emoji` TEXT NOT NULL DEFAULT '', `voiceUrl` TEXT NOT NULL DEFAULT '', `isAudioRead` INTEGER NOT NULL DEFAULT 0, `isGifPlayed` INTEGER NOT NULL DEFAULT -1, `audioTime` INTEGER NOT NULL DEFAULT 0, `videoUrl` TEXT NOT NULL DEFAULT '', `videoTime` INTEGER NOT NULL DEFAULT 0, `sendState` INTEGER NOT NULL DEFAULT 0, `gift` TEXT NOT NULL DEFAULT '', `order` TEXT NOT NULL DEFAULT '', `commodity` TEXT NOT NULL DEFAULT '', `logistics` TEXT NOT NULL DEFAULT '', `note` TEXT NOT NULL DEFAULT '', `voiceCall` TEXT NOT NULL DEFAULT '', `videoCall` TEXT NOT NULL DEFAULT '', `extraJson` TEXT, `isUnRead` INTEGER NOT NULL DEFAULT 0, `isMsgRead` INTEGER, `isShow` INTEGER NOT NULL DEFAULT 0, `isWithdraw` INTEGER NOT NULL DEFAULT 0, `strId` TEXT NOT NULL DEFAULT '', `noDelete` INTEGER NOT NULL DEFAULT 0)"},
      {"t_chat_session_table", "CREATE TABLE IF NOT EXISTS `t_chat_session_table` (`sessionID` INTEGER NOT NULL, `userID` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `nickName` TEXT, `vips` TEXT, `userName` TEXT, `userLogo` TEXT, `logo` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `isSingle` INTEGER NOT NULL DEFAULT 0, `content` TEXT, `isNotice` INTEGER NOT NULL DEFAULT 0, `isFriend` INTEGER NOT NULL DEFAULT 0, `isService` INTEGER NOT NULL DEFAULT 0, `isTop` INTEGER NOT NULL DEFAULT 0, `isAt` INTEGER NOT NULL DEFAULT 0, `isValid` INTEGER NOT NULL DEFAULT 0, `count` INTEGER NOT NULL DEFAULT 0, `date` TEXT, `attachUid` INTEGER NOT NULL DEFAULT 0, `time` INTEGER NOT NULL DEFAULT 0, `localId` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`sessionID`))"},
      {"t_session_count_table", "CREATE TABLE IF NOT EXISTS `t_session_count_table` (`sessionID` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL DEFAULT 0, `concernCount` INTEGER NOT NULL DEFAULT 0, `friendCount` INTEGER NOT NULL DEFAULT 0, `likeCount` INTEGER NOT NULL DEFAULT 0, `systemCount` INTEGER NOT NULL DEFAULT 0, `giftCount` INTEGER NOT NULL DEFAULT 0, `newNoteCount` INTEGER NOT NULL DEFAULT 0, `count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`sessionID`))"},
      {"t_system_notice_table", "CREATE TABLE IF NOT EXISTS `t_system_notice_table` (`messageID` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`messageID`))"},
      {"t_creative_notice_table", "CREATE TABLE IF NOT EXISTS `t_creative_notice_table` (`identity` INTEGER NOT NULL, `attachUid` INTEGER NOT NULL DEFAULT 0, `localId` TEXT NOT NULL DEFAULT '0', `webID` INTEGER NOT NULL DEFAULT 0, `timeStamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `image` TEXT NOT NULL, `json` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`identity`))"},
      {"t_interactive_notice_table", "CREATE TABLE IF NOT EXISTS `t_interactive_notice_table` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `userAvatar` TEXT NOT NULL, `userID` INTEGER NOT NULL, `userName` TEXT NOT NULL, `gift` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`id`))"},
      {"t_apply_notice_table", "CREATE TABLE IF NOT EXISTS `t_apply_notice_table` (`localId` TEXT NOT NULL DEFAULT '0', `attachUid` INTEGER NOT NULL DEFAULT 0, `idNotice` INTEGER NOT NULL, `content` TEXT, `timeStamp` INTEGER NOT NULL, `userAvatar` TEXT, `userID` INTEGER NOT NULL, `userName` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`localId`))"},
      {"FriendInfo", "CREATE TABLE IF NOT EXISTS `FriendInfo` (`uid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `remarks` TEXT NOT NULL DEFAULT '', `dec` TEXT NOT NULL, `nickname` TEXT NOT NULL, `sessionID` INTEGER NOT NULL, `vips` TEXT NOT NULL, `isTop` INTEGER NOT NULL, `isNotice` INTEGER NOT NULL, `isFriend` INTEGER NOT NULL DEFAULT 0, `isBlock` INTEGER NOT NULL DEFAULT 0, `isConcern` INTEGER NOT NULL DEFAULT 0, `sex` INTEGER NOT NULL DEFAULT 0, `age` INTEGER NOT NULL DEFAULT 0, `birthday` TEXT NOT NULL DEFAULT '', `province` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `cityName` TEXT NOT NULL DEFAULT '', `career` TEXT NOT NULL DEFAULT '', `constellation` TEXT NOT NULL DEFAULT '', `dynamics` TEXT NOT NULL DEFAULT '', `impression` TEXT NOT NULL DEFAULT '', `businessCardBg` TEXT NOT NULL DEFAULT '', `accountID` INTEGER NOT NULL DEFAULT 0, `asFriendDays` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`uid`))"},
      {"group_info", "CREATE TABLE IF NOT EXISTS `group_info` (`sessionID` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `content` TEXT NOT NULL, `isNotice` INTEGER NOT NULL, `isService` INTEGER NOT NULL, `isSingle` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `members` TEXT NOT NULL, `name` TEXT NOT NULL, `uid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `time` TEXT NOT NULL, `type` INTEGER NOT NULL, `groupDec` TEXT, `level` INTEGER NOT NULL, `needAdd` INTEGER NOT NULL, PRIMARY KEY(`sessionID`))"},
      {"t_deliver_msg_table", "CREATE TABLE IF NOT EXISTS `t_deliver_msg_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCnt` INTEGER NOT NULL DEFAULT 0, `delivMerchantId` INTEGER NOT NULL DEFAULT 0, `delivUid` INTEGER NOT NULL DEFAULT 0, `xtMsgId` INTEGER NOT NULL DEFAULT 0)"},
      {"t_group_chat_session_table", "CREATE TABLE IF NOT EXISTS `t_group_chat_session_table` (`sessionID` INTEGER NOT NULL, `userID` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `userLogo` TEXT, `userName` TEXT, `time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`sessionID`))"}
  };

  /**
   * The indices on (sessionID, timeStamp) for reading one session's messages in time order, and the
   * unique ones on (sessionID, messageID): a message stored again replaces its row.
   */
  private static final String[] INDICES = {
      "CREATE INDEX IF NOT EXISTS `index_t_single_chat_msg_table_sessionID_timeStamp` ON `t_single_chat_msg_table` (`sessionID`, `timeStamp`)",
      "CREATE INDEX IF NOT EXISTS `index_t_group_chat_msg_table_sessionID_timeStamp` ON `t_group_chat_msg_table` (`sessionID`, `timeStamp`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_t_single_chat_msg_table_sessionID_messageID` ON `t_single_chat_msg_table` (`sessionID`, `messageID`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_t_group_chat_msg_table_sessionID_messageID` ON `t_group_chat_msg_table` (`sessionID`, `messageID`)"
  };

  /**
   * Volatile so that the unlocked null check in talksDao sees a fully constructed DAO published by
   * another thread. Without it, the double-checked lock below is not reliable.
   */
  private volatile TalksDao _talksDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version the open helper compares against the version stored in the
    // file. This schema has no earlier versions to migrate from: the builder falls back to
    // recreating the tables (fallbackToDestructiveMigration).
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String[] table : SCHEMA) {
          _db.execSQL(table[1]);
        }
        for (String index : INDICES) {
          _db.execSQL(index);
        }
        // Room's bookkeeping table. It is not in dropAllTables or clearAllTables, so the stored
        // identity hash outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in this table. On every open, Room
        // compares the stored value with IDENTITY_HASH to detect a file whose schema no longer
        // matches the one this class expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Runs when Room discards the data instead of migrating. All tables are dropped before the
      // callbacks run, so onDestructiveMigration sees none of them. RoomOpenHelper follows this
      // with createAllTables to rebuild the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String[] table : SCHEMA) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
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

      // Compares each table as the file holds it (its statement in sqlite_master, which SQLite
      // keeps without IF NOT EXISTS) with the statement in SCHEMA. It stops at the first mismatch
      // and returns false with both, and Room then refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (String[] table : SCHEMA) {
          final String _expected = table[1].replace("CREATE TABLE IF NOT EXISTS", "CREATE TABLE");
          String _found = null;
          final Cursor _cursor = _db.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {table[0]});
          try {
            if (_cursor.moveToFirst()) {
              _found = _cursor.getString(0);
            }
          } finally {
            _cursor.close();
          }
          if (!_expected.equals(_found)) {
            return new RoomOpenHelper.ValidationResult(false, table[0] + ".\n Expected:\n" + _expected + "\n Found:\n" + _found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Uses the configuration's name and the callback above. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table that observers may watch is listed. There are no views or FTS shadow tables, so
   * both maps are empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    final String[] _tables = new String[SCHEMA.length];
    for (int _i = 0; _i < SCHEMA.length; _i++) {
      _tables[_i] = SCHEMA[_i][0];
    }
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, _tables);
  }

  /**
   * Deletes every row in all tables but keeps the tables and the room_master_table row.
   * assertNotMainThread throws on the main thread unless main-thread queries were allowed on the
   * builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction. Either all tables are emptied, or none are if one
      // DELETE throws.
      super.beginTransaction();
      for (String[] table : SCHEMA) {
        _db.execSQL("DELETE FROM `" + table[0] + "`");
      }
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
   * Empty because no auto-migration declares a spec class that must be provided.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * None: version 4 is this schema's first version, so there is nothing to migrate from.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Collections.emptyList();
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
