/*
 * Backs the abstract SquareDatabase with a single SQLite table, NoteItem, opened through Room's
 * RoomOpenHelper at schema version 2. createOpenHelper wires a delegate that creates, drops, opens
 * and validates the schema, then hands that delegate as the callback to the configured
 * SupportSQLiteOpenHelper factory. The invalidation tracker watches NoteItem so observers learn of
 * writes. The one DAO, NoteDao, is built lazily on first request and cached for the life of the
 * database object. clearAllTables empties the table, checkpoints the write-ahead log and compacts
 * the file.
 */
package com.jalriza.square.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.db.dao.NoteDao;
import app.db.dao.NoteDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Every override here depends on the table name NoteItem and its column list matching across
 * createAllTables, onValidateSchema and createInvalidationTracker; changing one without the others
 * makes validation fail on open.
 */
public final class SquareDatabase_Impl extends SquareDatabase {
  /**
   * Written once under the lock in getDao and read without it; volatile lets the unlocked read in
   * getDao see a fully published instance.
   */
  public volatile NoteDao noteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version RoomOpenHelper compares with the stored user version to decide
    // between create, migrate or plain open. The two strings passed after the delegate are the
    // identity hash and legacy hash that RoomOpenHelper checks against room_master_table when the
    // database opens.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes this safe to rerun, and the column types, NOT NULL flags and DEFAULT
        // clauses here must match the TableInfo entries in onValidateSchema exactly, or an open
        // after creation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteItem` (`localId` TEXT NOT NULL DEFAULT '', `channel_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, `channel_tag` INTEGER, `like_user` TEXT NOT NULL DEFAULT '', `note_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `browseCount` INTEGER NOT NULL, `collection_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `concernCount` INTEGER NOT NULL, `fans_count` INTEGER NOT NULL DEFAULT 0, `content` TEXT NOT NULL, `images` TEXT NOT NULL, `image_preview_url` TEXT, `video_url` TEXT, `videoPreviewURL` TEXT, `ip` TEXT NOT NULL, `is_collection` INTEGER NOT NULL, `is_concern` INTEGER NOT NULL, `is_like` INTEGER NOT NULL, `is_vip` TEXT NOT NULL, `labels` TEXT NOT NULL, `like_count` INTEGER NOT NULL, `name` TEXT NOT NULL, `note_name` TEXT DEFAULT '', `name_hex` TEXT, `popularity` INTEGER NOT NULL, `time` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `image_count` INTEGER NOT NULL, `image_height` INTEGER NOT NULL, `city_name` TEXT, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `localProvince` TEXT NOT NULL, `localCity` TEXT NOT NULL, `localArea` TEXT NOT NULL, `preview_url` TEXT, `forward` TEXT, `distance` REAL NOT NULL, `authenticated` INTEGER, `sex` TEXT, `is_friend` INTEGER NOT NULL, `lastOnline` INTEGER NOT NULL, `video_scale` REAL NOT NULL DEFAULT 0.0, `exposure` INTEGER NOT NULL DEFAULT 0, `comments` TEXT NOT NULL DEFAULT '', `isCurrentViewNote` INTEGER NOT NULL DEFAULT false, `visibleRang` INTEGER NOT NULL DEFAULT 0, `visit_time` INTEGER NOT NULL DEFAULT 0, `visit_date` INTEGER NOT NULL DEFAULT 0, `isShowShield` INTEGER NOT NULL, `isCheck` INTEGER NOT NULL, `isShowCheck` INTEGER NOT NULL, `forward_count` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        // Room keeps one row in this table so a later open can detect that the schema identity
        // changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed so INSERT OR REPLACE overwrites the same row on each create instead
        // of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '206dbf3553899b02842e689dc8776d11')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration; after this the open helper calls createAllTables
        // again, so any data in NoteItem is lost.
        _db.execSQL("DROP TABLE IF EXISTS `NoteItem`");
        // Callbacks are optional, so a null list just skips notification; each registered callback
        // hears about the destructive migration in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called once, only when the database file is first created, after createAllTables has
        // run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker installs its triggers and bookkeeping on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration so they cannot fire against tables
        // being altered; this schema has no FTS tables, so nothing is dropped in practice.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 58 matches the number of columns put below, one entry per column in the CREATE
        // TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsNoteItem = new HashMap<String, TableInfo.Column>(58);
        // Arguments are name, SQL type, not-null, primary-key position, default expression and
        // origin; here localId is TEXT, not null, first (and only) primary key column, defaulting
        // to an empty string literal.
        _columnsNoteItem.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, "''", 1));
        _columnsNoteItem.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, 1));
        // channel_tag passes false for not-null and null for the default, matching its bare
        // INTEGER declaration, so a row may store NULL here.
        _columnsNoteItem.put("channel_tag", new TableInfo.Column("channel_tag", "INTEGER", false, 0, null, 1));
        _columnsNoteItem.put("like_user", new TableInfo.Column("like_user", "TEXT", true, 0, "''", 1));
        _columnsNoteItem.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("browseCount", new TableInfo.Column("browseCount", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("collection_count", new TableInfo.Column("collection_count", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("concernCount", new TableInfo.Column("concernCount", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("fans_count", new TableInfo.Column("fans_count", "INTEGER", true, 0, "0", 1));
        _columnsNoteItem.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("image_preview_url", new TableInfo.Column("image_preview_url", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("videoPreviewURL", new TableInfo.Column("videoPreviewURL", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("is_concern", new TableInfo.Column("is_concern", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("is_like", new TableInfo.Column("is_like", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("is_vip", new TableInfo.Column("is_vip", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("labels", new TableInfo.Column("labels", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, "''", 1));
        _columnsNoteItem.put("name_hex", new TableInfo.Column("name_hex", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("popularity", new TableInfo.Column("popularity", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("image_count", new TableInfo.Column("image_count", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("image_height", new TableInfo.Column("image_height", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("localProvince", new TableInfo.Column("localProvince", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("localCity", new TableInfo.Column("localCity", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("localArea", new TableInfo.Column("localArea", "TEXT", true, 0, null, 1));
        _columnsNoteItem.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("forward", new TableInfo.Column("forward", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsNoteItem.put("authenticated", new TableInfo.Column("authenticated", "INTEGER", false, 0, null, 1));
        _columnsNoteItem.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsNoteItem.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("lastOnline", new TableInfo.Column("lastOnline", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("video_scale", new TableInfo.Column("video_scale", "REAL", true, 0, "0.0", 1));
        _columnsNoteItem.put("exposure", new TableInfo.Column("exposure", "INTEGER", true, 0, "0", 1));
        _columnsNoteItem.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, "''", 1));
        _columnsNoteItem.put("isCurrentViewNote", new TableInfo.Column("isCurrentViewNote", "INTEGER", true, 0, "false", 1));
        _columnsNoteItem.put("visibleRang", new TableInfo.Column("visibleRang", "INTEGER", true, 0, "0", 1));
        _columnsNoteItem.put("visit_time", new TableInfo.Column("visit_time", "INTEGER", true, 0, "0", 1));
        _columnsNoteItem.put("visit_date", new TableInfo.Column("visit_date", "INTEGER", true, 0, "0", 1));
        _columnsNoteItem.put("isShowShield", new TableInfo.Column("isShowShield", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("isShowCheck", new TableInfo.Column("isShowCheck", "INTEGER", true, 0, null, 1));
        _columnsNoteItem.put("forward_count", new TableInfo.Column("forward_count", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so both sets are empty; the existing table must
        // also have none or equals fails.
        final HashSet _foreignKeysNoteItem = new HashSet<>(0);
        final HashSet _indicesNoteItem = new HashSet<>(0);
        final TableInfo _infoNoteItem = new TableInfo("NoteItem", _columnsNoteItem, _foreignKeysNoteItem, _indicesNoteItem);
        // Reads the live schema of NoteItem from SQLite so it can be compared field by field with
        // the expected description.
        final TableInfo _existingNoteItem = TableInfo.read(_db, "NoteItem");
        // A difference in any column's type, nullability, primary-key position or default makes
        // the result invalid, and the message prints both descriptions so the differing column can
        // be spotted.
        if (! _infoNoteItem.equals(_existingNoteItem)) {
          return new RoomOpenHelper.ValidationResult(false, "NoteItem(com.jalriza.square.db.entity.NoteItem).\n"
                  + " Expected:\n" + _infoNoteItem + "\n"
                  + " Found:\n" + _existingNoteItem);
        }
        // Only a full match reaches here; the null message means there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "206dbf3553899b02842e689dc8776d11", "6f4a58b1edd0e1929a6e81f134809653");
    // The helper configuration carries the app context, the database file name and the
    // RoomOpenHelper as the callback, so every lifecycle event is routed through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The actual SQLite helper comes from the factory in the Room configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only the named table is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NoteItem");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so the call is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so tracked observers are notified once when it
      // commits.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NoteItem`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws, releasing the transaction before the
      // cleanup below.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file so the following VACUUM
      // can shrink it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer one, leaving the file uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map to check that each converter the DAO needs has been supplied; the list
    // comes from NoteDaoImpl itself.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteDao.class, NoteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared for this database, so an empty list is returned
    // whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migrations need specs.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public NoteDao getDao() {
    // Fast path without locking once the DAO exists.
    if (noteDao != null) {
      return noteDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two DAO instances.
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteDaoImpl(this);
        }
        return noteDao;
      }
    }
  }
}
