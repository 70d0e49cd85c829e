/*
 * Stores, updates, deletes and reads NoteItem rows in the noteitem table of a Room database,
 * behind the NoteDao interface. The constructor builds one insertion adapter and a set of reusable
 * shared statements, each with fixed SQL text. Each write method acquires its statement, binds
 * arguments by position, runs it inside a database transaction and then releases it. The one read
 * method, queryByChannelName, takes a pooled query, walks the cursor and copies all 58 columns
 * into a fresh NoteItem per row. Three things must stay aligned: the insert column list, the bind
 * indexes in bind(), and the column names looked up in the query, because each maps fields to
 * columns on its own.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalriza.square.db.entity.NoteItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set once in the constructor, so the statement objects live as long as
 * this DAO and are reused across calls instead of being rebuilt each time.
 */
public final class NoteDaoImpl implements NoteDao {
    /**
     * Every statement and query here runs against this database, which also supplies the
     * transactions that wrap each write.
     */
    public final RoomDatabase database;

    /**
     * Writes whole NoteItem objects with INSERT OR REPLACE; its bind() fills placeholders 1 to 58
     * in the same order as the column list in its SQL.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Deletes rows whose channel_name matches a LIKE pattern and whose note_id equals the second
     * argument; used only by deleteByChannelLikeAndNoteId.
     */
    public final SharedSQLiteStatement deleteByChannelLikeStatement;

    /**
     * Exact-match delete on channel_name, used by deleteByChannelName.
     */
    public final SharedSQLiteStatement deleteByChannelNameStatement;

    /**
     * Deletes by note_id with a single long argument, used by deleteByNoteId.
     */
    public final SharedSQLiteStatement deleteByNoteIdStatement;

    public final SharedSQLiteStatement updateConcernStatement;

    /**
     * Sets both note_name and like_user on every row of a given user_id, so one call can change
     * many notes at once.
     */
    public final SharedSQLiteStatement updateNoteNameStatement;

    /**
     * Updates visit_time for one note_id; placeholder 1 is the new time and placeholder 2 the id.
     */
    public final SharedSQLiteStatement updateVisitTimeStatement;

    /**
     * Sets visibleRang by note_id; the SQL writes the table name in upper case, which SQLite
     * treats the same as noteitem because its identifiers are case-insensitive.
     */
    public final SharedSQLiteStatement updateVisibleRangStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Deletes every row owned by one user_id, used by deleteByUserId.
     */
    public final SharedSQLiteStatement deleteByUserIdStatement;

    /**
     * Each object here only records the database and its SQL text; a statement is compiled when it
     * is first acquired by one of the methods below.
     */
    public NoteDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapter calls createQuery to get the insert SQL, then calls bind once for each
        // entity before executing it.
        this.insertAdapter = new EntityInsertionAdapter<NoteItem>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on the primary key
                // or a unique constraint removes that row first, so inserting a note again
                // overwrites it instead of failing. The 58 backquoted columns and 58 question
                // marks pair up by position with the indexes used in bind().
                return "INSERT OR REPLACE INTO `NoteItem` (`localId`,`channel_id`,`channel_name`,`channel_tag`,`like_user`,`note_id`,`date`,`avatar_url`,`userAvatar`,`browseCount`,`collection_count`,`comment_count`,`concernCount`,`fans_count`,`content`,`images`,`image_preview_url`,`video_url`,`videoPreviewURL`,`ip`,`is_collection`,`is_concern`,`is_like`,`is_vip`,`labels`,`like_count`,`name`,`note_name`,`name_hex`,`popularity`,`time`,`user_id`,`image_count`,`image_height`,`city_name`,`latitude`,`longitude`,`localProvince`,`localCity`,`localArea`,`preview_url`,`forward`,`distance`,`authenticated`,`sex`,`is_friend`,`lastOnline`,`video_scale`,`exposure`,`comments`,`isCurrentViewNote`,`visibleRang`,`visit_time`,`visit_date`,`isShowShield`,`isCheck`,`isShowCheck`,`forward_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable reference field is checked and bound with bindNull when absent, since
            // bindString rejects null and unboxing a null Integer would throw; primitive fields
            // are bound directly with no check.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final NoteItem value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocalId());
                }
                // channel_id here and note_id at index 6 come from primitives, so they are always
                // bound as numbers and never NULL on insert.
                stmt.bindLong(2, value.getChannelId());
                if (value.getChannelName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelName());
                }
                // channel_tag is a nullable Integer; it is unboxed into bindLong only after the
                // null check, which avoids a NullPointerException.
                if (value.getChannelTag() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getChannelTag());
                }
                if (value.getLikeUser() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLikeUser());
                }
                stmt.bindLong(6, value.getNoteID());
                if (value.getDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDate());
                }
                if (value.getAvatarURL() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAvatarURL());
                }
                if (value.getUserAvatar() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserAvatar());
                }
                // The five counters at indexes 10 to 14 are primitive ints, widened to long for
                // bindLong without loss.
                stmt.bindLong(10, value.getBrowseCount());
                stmt.bindLong(11, value.getCollectionCount());
                stmt.bindLong(12, value.getCommentCount());
                stmt.bindLong(13, value.getConcernCount());
                stmt.bindLong(14, value.getFansCount());
                if (value.getContent() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getContent());
                }
                if (value.getImages() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getImages());
                }
                if (value.getImagePreviewURL() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getImagePreviewURL());
                }
                // videoURL is read from a public field rather than through a getter; the query
                // writes it back the same way.
                if (value.videoURL == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.videoURL);
                }
                if (value.getVideoPreviewURL() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getVideoPreviewURL());
                }
                if (value.getIp() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getIp());
                }
                // Indexes 21 to 23 hold int values from the entity, not booleans, so whatever
                // integer the entity carries is stored unchanged.
                stmt.bindLong(21, value.getCollection());
                stmt.bindLong(22, value.getConcern());
                stmt.bindLong(23, value.getLike());
                // is_vip is bound as text from getVips, unlike the neighbouring is_ columns which
                // are bound as numbers.
                if (value.getVips() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getVips());
                }
                if (value.getLabels() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLabels());
                }
                stmt.bindLong(26, value.getLikeCount());
                if (value.getName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getName());
                }
                if (value.getNoteName() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getNoteName());
                }
                if (value.getNameHex() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getNameHex());
                }
                stmt.bindLong(30, value.getPopularity());
                // time, user_id and the two image values at 31 to 34 are primitives bound with
                // bindLong; the int ones widen to long without loss.
                stmt.bindLong(31, value.getTime());
                stmt.bindLong(32, value.getUserId());
                stmt.bindLong(33, value.getImageCount());
                stmt.bindLong(34, value.getImageHeight());
                // getLocation feeds the city_name column, and the query reads city_name back into
                // setLocation, so the property and column names differ.
                if (value.getLocation() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getLocation());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getLongitude());
                }
                if (value.getLocalProvince() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getLocalProvince());
                }
                if (value.getLocalCity() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getLocalCity());
                }
                if (value.getLocalArea() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getLocalArea());
                }
                if (value.getPreviewURL() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getPreviewURL());
                }
                if (value.getForward() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getForward());
                }
                // distance is widened from float to double for bindDouble; the query reads it back
                // with getFloat, so the value round-trips without loss.
                stmt.bindDouble(43, value.getDistance());
                // authenticated is a nullable Integer, handled the same way as channel_tag.
                if (value.getAuthenticated() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getAuthenticated());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getSex());
                }
                // is_friend is an int field bound directly, unlike the boolean flags further down
                // that are converted to 1 or 0 first.
                stmt.bindLong(46, value.getFriend());
                stmt.bindLong(47, value.getLastOnline());
                // video_scale is bound as a double and read back with getDouble, so it keeps full
                // double precision.
                stmt.bindDouble(48, value.getVideoScale());
                stmt.bindLong(49, value.getExposure());
                if (value.getComments() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getComments());
                }
                // SQLite has no boolean type, so isCurrentViewNote is stored as 1 for true and 0
                // for false; like videoURL, it is read from a public field.
                final int _tmp = value.isCurrentViewNote ? 1 : 0;
                stmt.bindLong(51, _tmp);
                // visibleRang, visit_time and visit_date are primitives bound directly;
                // updateVisibleRang and updateVisitTime later change the first two in place by
                // note_id.
                stmt.bindLong(52, value.getVisibleRang());
                stmt.bindLong(53, value.getVisitTime());
                stmt.bindLong(54, value.getVisitDate());
                // The last three booleans use the same 1/0 encoding; the query turns any non-zero
                // value back into true, so a stored 2 would also read as true.
                final int _tmp_1 = value.isShowShield() ? 1 : 0;
                stmt.bindLong(55, _tmp_1);
                final int _tmp_2 = value.isCheck() ? 1 : 0;
                stmt.bindLong(56, _tmp_2);
                final int _tmp_3 = value.isShowCheck() ? 1 : 0;
                stmt.bindLong(57, _tmp_3);
                // forward_count fills the last placeholder, 58; adding a column means appending a
                // column name, a question mark, a bind here and a read in the query.
                stmt.bindLong(58, value.getForwardCount());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM noteitem";
                return _query;
            }
        };
        this.updateNoteNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Arguments bind in SQL order: note_name first, like_user second and user_id third
                // in the WHERE clause; updateNoteNameAndLikeUser follows the same order.
                final String _query = "UPDATE  noteitem SET note_name = ? , like_user = ? WHERE user_id =?";
                return _query;
            }
        };
        this.deleteByNoteIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM noteitem WHERE note_id =?";
                return _query;
            }
        };
        this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM noteitem WHERE user_id =?";
                return _query;
            }
        };
        this.deleteByChannelNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM noteitem WHERE channel_name =?";
                return _query;
            }
        };
        this.deleteByChannelLikeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // LIKE lets the caller put % or _ wildcards in channelName; without wildcards
                // SQLite's LIKE still matches ASCII letters regardless of case, so it is looser
                // than the exact match used by deleteByChannelName.
                final String _query = "DELETE FROM noteitem WHERE channel_name like ? AND note_id =?";
                return _query;
            }
        };
        this.updateVisitTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE  noteitem SET visit_time = ?  WHERE note_id =?";
                return _query;
            }
        };
        this.updateConcernStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE  noteitem SET is_concern = ? WHERE user_id =?";
                return _query;
            }
        };
        this.updateVisibleRangStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE NOTEITEM SET visibleRang = ? WHERE note_id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list inside one transaction, so either every item is written or none is:
     * if any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back. An
     * empty list commits an empty transaction. If two items in the list clash on a key, they are
     * inserted in list order under OR REPLACE, so the later one ends up stored.
     */
    @Override
    public void insertAll(final List<NoteItem> list) {
        // Room's guard, which fails at once if this blocking method is called inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * A row is removed only when both conditions hold: its note_id equals noteID and its
     * channel_name matches the pattern. A null channelName is bound as NULL, and since LIKE NULL
     * is never true, nothing is deleted. Example: the pattern '%news%' with noteID 42 deletes note
     * 42 only if its channel name contains news in any letter case.
     */
    @Override
    public void deleteByChannelLikeAndNoteId(final String channelName, final long noteID) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if another caller holds
        // it; every path must hand it back with release.
        final SupportSQLiteStatement _stmt = this.deleteByChannelLikeStatement.acquire();
        int _argIndex = 1;
        if (channelName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelName);
        }
        // Index 2 is note_id, matching the second placeholder in the SQL after the LIKE pattern.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noteID);
        // Binding happens before the transaction opens; executeUpdateDelete runs inside it, so a
        // failure during the delete rolls back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release follows endTransaction in the finally block, so the statement returns for
            // reuse whether the delete succeeded or threw.
            this.deleteByChannelLikeStatement.release(_stmt);
        }
    }

    /**
     * Removes all rows whose channel_name equals the argument exactly. A null argument binds NULL,
     * and because = NULL never matches in SQL, nothing is deleted; rows that have a null channel
     * are not removed.
     */
    @Override
    public void deleteByChannelName(final String channelName) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByChannelNameStatement.acquire();
        int _argIndex = 1;
        if (channelName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, channelName);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByChannelNameStatement.release(_stmt);
        }
    }

    /**
     * Deletes the row or rows carrying this note_id; if none match, the statement still succeeds
     * and changes nothing. The row count returned by executeUpdateDelete is discarded, so callers
     * cannot tell whether anything was removed.
     */
    @Override
    public void deleteByNoteId(final long noteID) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByNoteIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteID);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByNoteIdStatement.release(_stmt);
        }
    }

    /**
     * Deletes every note whose user_id equals userId, across all channels, in one statement and
     * one transaction.
     */
    @Override
    public void deleteByUserId(final long userId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByUserIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByUserIdStatement.release(_stmt);
        }
    }

    /**
     * The parameter order differs from the SQL order: noteId comes first in the signature but
     * binds second, and visitTime binds first. Swapping the two indexes would write the id into
     * visit_time and match the wrong row. Example: updateVisitTime(7, 1000) runs SET visit_time =
     * 1000 WHERE note_id = 7.
     */
    @Override
    public void updateVisitTime(final long noteId, final long visitTime) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateVisitTimeStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, visitTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noteId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateVisitTimeStatement.release(_stmt);
        }
    }

    /**
     * Uses the same binding pattern as updateVisitTime: the new value takes index 1 and the note
     * id index 2. visibleRang is an int widened to long for bindLong, and any value, including
     * zero or a negative, is written as given.
     */
    @Override
    public void updateVisibleRang(final long noteId, final int visibleRang) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateVisibleRangStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, visibleRang);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noteId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateVisibleRangStatement.release(_stmt);
        }
    }

    /**
     * Overwrites note_name and like_user on every row with this user_id. Each string is bound as
     * NULL when null, which clears that column rather than leaving it unchanged. Example: (5, "A",
     * null) sets note_name to A and like_user to NULL on all of user 5's notes.
     */
    @Override
    public void updateNoteNameAndLikeUser(final long userId, final String noteName,
            final String likeUser) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateNoteNameStatement.acquire();
        int _argIndex = 1;
        if (noteName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, noteName);
        }
        _argIndex = 2;
        if (likeUser == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, likeUser);
        }
        // user_id is the third placeholder, in the WHERE clause after both SET values.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateNoteNameStatement.release(_stmt);
        }
    }

    /**
     * Returns all rows whose channel_name matches exactly, highest note_id first, so stored ids 5,
     * 9 and 7 come back as 9, 7, 5. No match yields an empty list, not null. A null argument also
     * yields an empty list, because = NULL matches nothing.
     */
    @Override
    public List<NoteItem> queryByChannelName(final String channelName) {
        final String _sql = "SELECT * FROM noteitem WHERE channel_name =? ORDER BY note_id DESC";
        // RoomSQLiteQuery.acquire takes the argument count, 1 here, and may return a pooled query
        // object; release in the finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (channelName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelName);
        }
        this.database.assertNotSuspendingTransaction();
        // The false flag tells DBUtil not to copy the cursor first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the row loop, so the loop reads by
            // position. getColumnIndexOrThrow throws if the result lacks any expected column.
            // Because the SQL uses SELECT *, the physical order of the table's columns does not
            // matter here.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
            final int _cursorIndexOfChannelTag = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_tag");
            final int _cursorIndexOfLikeUser = CursorUtil.getColumnIndexOrThrow(_cursor, "like_user");
            final int _cursorIndexOfNoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAvatarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
            final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
            final int _cursorIndexOfBrowseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "browseCount");
            final int _cursorIndexOfCollectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_count");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
            final int _cursorIndexOfConcernCount = CursorUtil.getColumnIndexOrThrow(_cursor, "concernCount");
            final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_count");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfImagePreviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_preview_url");
            final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoPreviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewURL");
            final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
            final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collection");
            final int _cursorIndexOfConcern = CursorUtil.getColumnIndexOrThrow(_cursor, "is_concern");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
            final int _cursorIndexOfVips = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
            final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
            final int _cursorIndexOfNameHex = CursorUtil.getColumnIndexOrThrow(_cursor, "name_hex");
            final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "image_count");
            final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
            // The city_name column is read into the location property, mirroring the insert side.
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocalProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "localProvince");
            final int _cursorIndexOfLocalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "localCity");
            final int _cursorIndexOfLocalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "localArea");
            final int _cursorIndexOfPreviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "forward");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_friend");
            final int _cursorIndexOfLastOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnline");
            final int _cursorIndexOfVideoScale = CursorUtil.getColumnIndexOrThrow(_cursor, "video_scale");
            final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "exposure");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfIsCurrentViewNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentViewNote");
            final int _cursorIndexOfVisibleRang = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleRang");
            final int _cursorIndexOfVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_time");
            final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
            final int _cursorIndexOfIsShowShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowShield");
            final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
            final int _cursorIndexOfIsShowCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCheck");
            final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_count");
            // The list is presized to the cursor's row count, so adding rows does not grow it.
            final List<NoteItem> _result = new ArrayList<NoteItem>(_cursor.getCount());
            // Each row builds a fresh NoteItem with the no-argument constructor and fills it field
            // by field through setters.
            while (_cursor.moveToNext()) {
                final NoteItem _item;
                _item = new NoteItem();
                final String _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final long _tmpChannelId;
                _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
                _item.setChannelId(_tmpChannelId);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _item.setChannelName(_tmpChannelName);
                // channel_tag is checked for NULL so it can stay null in the Integer property;
                // primitive columns skip this check and are read directly.
                final Integer _tmpChannelTag;
                if (_cursor.isNull(_cursorIndexOfChannelTag)) {
                    _tmpChannelTag = null;
                } else {
                    _tmpChannelTag = _cursor.getInt(_cursorIndexOfChannelTag);
                }
                _item.setChannelTag(_tmpChannelTag);
                final String _tmpLikeUser;
                if (_cursor.isNull(_cursorIndexOfLikeUser)) {
                    _tmpLikeUser = null;
                } else {
                    _tmpLikeUser = _cursor.getString(_cursorIndexOfLikeUser);
                }
                _item.setLikeUser(_tmpLikeUser);
                final long _tmpNoteID;
                _tmpNoteID = _cursor.getLong(_cursorIndexOfNoteID);
                _item.setNoteID(_tmpNoteID);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                final String _tmpAvatarURL;
                if (_cursor.isNull(_cursorIndexOfAvatarURL)) {
                    _tmpAvatarURL = null;
                } else {
                    _tmpAvatarURL = _cursor.getString(_cursorIndexOfAvatarURL);
                }
                _item.setAvatarURL(_tmpAvatarURL);
                final String _tmpUserAvatar;
                if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
                    _tmpUserAvatar = null;
                } else {
                    _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
                }
                _item.setUserAvatar(_tmpUserAvatar);
                final int _tmpBrowseCount;
                _tmpBrowseCount = _cursor.getInt(_cursorIndexOfBrowseCount);
                _item.setBrowseCount(_tmpBrowseCount);
                final int _tmpCollectionCount;
                _tmpCollectionCount = _cursor.getInt(_cursorIndexOfCollectionCount);
                _item.setCollectionCount(_tmpCollectionCount);
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                _item.setCommentCount(_tmpCommentCount);
                final int _tmpConcernCount;
                _tmpConcernCount = _cursor.getInt(_cursorIndexOfConcernCount);
                _item.setConcernCount(_tmpConcernCount);
                final int _tmpFansCount;
                _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
                _item.setFansCount(_tmpFansCount);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpImages;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmpImages = null;
                } else {
                    _tmpImages = _cursor.getString(_cursorIndexOfImages);
                }
                _item.setImages(_tmpImages);
                final String _tmpImagePreviewURL;
                if (_cursor.isNull(_cursorIndexOfImagePreviewURL)) {
                    _tmpImagePreviewURL = null;
                } else {
                    _tmpImagePreviewURL = _cursor.getString(_cursorIndexOfImagePreviewURL);
                }
                _item.setImagePreviewURL(_tmpImagePreviewURL);
                final String _tmpVideoURL;
                if (_cursor.isNull(_cursorIndexOfVideoURL)) {
                    _tmpVideoURL = null;
                } else {
                    _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
                }
                // videoURL is assigned to the public field directly, matching how bind() reads it.
                _item.videoURL = _tmpVideoURL;
                final String _tmpVideoPreviewURL;
                if (_cursor.isNull(_cursorIndexOfVideoPreviewURL)) {
                    _tmpVideoPreviewURL = null;
                } else {
                    _tmpVideoPreviewURL = _cursor.getString(_cursorIndexOfVideoPreviewURL);
                }
                _item.setVideoPreviewURL(_tmpVideoPreviewURL);
                final String _tmpIp;
                if (_cursor.isNull(_cursorIndexOfIp)) {
                    _tmpIp = null;
                } else {
                    _tmpIp = _cursor.getString(_cursorIndexOfIp);
                }
                _item.setIp(_tmpIp);
                final int _tmpCollection;
                _tmpCollection = _cursor.getInt(_cursorIndexOfCollection);
                _item.setCollection(_tmpCollection);
                final int _tmpConcern;
                _tmpConcern = _cursor.getInt(_cursorIndexOfConcern);
                _item.setConcern(_tmpConcern);
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                _item.setLike(_tmpLike);
                final String _tmpVips;
                if (_cursor.isNull(_cursorIndexOfVips)) {
                    _tmpVips = null;
                } else {
                    _tmpVips = _cursor.getString(_cursorIndexOfVips);
                }
                _item.setVips(_tmpVips);
                final String _tmpLabels;
                if (_cursor.isNull(_cursorIndexOfLabels)) {
                    _tmpLabels = null;
                } else {
                    _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
                }
                _item.setLabels(_tmpLabels);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _item.setLikeCount(_tmpLikeCount);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpNoteName;
                if (_cursor.isNull(_cursorIndexOfNoteName)) {
                    _tmpNoteName = null;
                } else {
                    _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                }
                _item.setNoteName(_tmpNoteName);
                final String _tmpNameHex;
                if (_cursor.isNull(_cursorIndexOfNameHex)) {
                    _tmpNameHex = null;
                } else {
                    _tmpNameHex = _cursor.getString(_cursorIndexOfNameHex);
                }
                _item.setNameHex(_tmpNameHex);
                final int _tmpPopularity;
                _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                _item.setPopularity(_tmpPopularity);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpImageCount;
                _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
                _item.setImageCount(_tmpImageCount);
                final int _tmpImageHeight;
                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
                _item.setImageHeight(_tmpImageHeight);
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                _item.setLocation(_tmpLocation);
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpLocalProvince;
                if (_cursor.isNull(_cursorIndexOfLocalProvince)) {
                    _tmpLocalProvince = null;
                } else {
                    _tmpLocalProvince = _cursor.getString(_cursorIndexOfLocalProvince);
                }
                _item.setLocalProvince(_tmpLocalProvince);
                final String _tmpLocalCity;
                if (_cursor.isNull(_cursorIndexOfLocalCity)) {
                    _tmpLocalCity = null;
                } else {
                    _tmpLocalCity = _cursor.getString(_cursorIndexOfLocalCity);
                }
                _item.setLocalCity(_tmpLocalCity);
                final String _tmpLocalArea;
                if (_cursor.isNull(_cursorIndexOfLocalArea)) {
                    _tmpLocalArea = null;
                } else {
                    _tmpLocalArea = _cursor.getString(_cursorIndexOfLocalArea);
                }
                _item.setLocalArea(_tmpLocalArea);
                final String _tmpPreviewURL;
                if (_cursor.isNull(_cursorIndexOfPreviewURL)) {
                    _tmpPreviewURL = null;
                } else {
                    _tmpPreviewURL = _cursor.getString(_cursorIndexOfPreviewURL);
                }
                _item.setPreviewURL(_tmpPreviewURL);
                final String _tmpForward;
                if (_cursor.isNull(_cursorIndexOfForward)) {
                    _tmpForward = null;
                } else {
                    _tmpForward = _cursor.getString(_cursorIndexOfForward);
                }
                _item.setForward(_tmpForward);
                // distance is read as float to match the property type, even though bind() wrote
                // it with bindDouble.
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                _item.setDistance(_tmpDistance);
                // authenticated keeps NULL as a null Integer, the same way channel_tag does.
                final Integer _tmpAuthenticated;
                if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
                    _tmpAuthenticated = null;
                } else {
                    _tmpAuthenticated = _cursor.getInt(_cursorIndexOfAuthenticated);
                }
                _item.setAuthenticated(_tmpAuthenticated);
                final String _tmpSex;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null;
                } else {
                    _tmpSex = _cursor.getString(_cursorIndexOfSex);
                }
                _item.setSex(_tmpSex);
                final int _tmpFriend;
                _tmpFriend = _cursor.getInt(_cursorIndexOfFriend);
                _item.setFriend(_tmpFriend);
                final long _tmpLastOnline;
                _tmpLastOnline = _cursor.getLong(_cursorIndexOfLastOnline);
                _item.setLastOnline(_tmpLastOnline);
                final double _tmpVideoScale;
                _tmpVideoScale = _cursor.getDouble(_cursorIndexOfVideoScale);
                _item.setVideoScale(_tmpVideoScale);
                final int _tmpExposure;
                _tmpExposure = _cursor.getInt(_cursorIndexOfExposure);
                _item.setExposure(_tmpExposure);
                final String _tmpComments;
                if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmpComments = null;
                } else {
                    _tmpComments = _cursor.getString(_cursorIndexOfComments);
                }
                _item.setComments(_tmpComments);
                // Boolean columns come back as ints; any non-zero value becomes true, matching the
                // 1 or 0 written by bind().
                final int _tmpIsCurrentViewNote;
                _tmpIsCurrentViewNote = _cursor.getInt(_cursorIndexOfIsCurrentViewNote);
                _item.isCurrentViewNote = _tmpIsCurrentViewNote != 0;
                final int _tmpVisibleRang;
                _tmpVisibleRang = _cursor.getInt(_cursorIndexOfVisibleRang);
                _item.setVisibleRang(_tmpVisibleRang);
                final long _tmpVisitTime;
                _tmpVisitTime = _cursor.getLong(_cursorIndexOfVisitTime);
                _item.setVisitTime(_tmpVisitTime);
                final long _tmpVisitDate;
                _tmpVisitDate = _cursor.getLong(_cursorIndexOfVisitDate);
                _item.setVisitDate(_tmpVisitDate);
                final boolean _tmpIsShowShield;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsShowShield);
                _tmpIsShowShield = _tmp != 0;
                _item.setShowShield(_tmpIsShowShield);
                final boolean _tmpIsCheck;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
                _tmpIsCheck = _tmp_1 != 0;
                _item.setCheck(_tmpIsCheck);
                final boolean _tmpIsShowCheck;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowCheck);
                _tmpIsShowCheck = _tmp_2 != 0;
                _item.setShowCheck(_tmpIsShowCheck);
                final int _tmpForwardCount;
                _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
                _item.setForwardCount(_tmpForwardCount);
                // Rows are appended in cursor order, which keeps the descending note_id order from
                // the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps run even if a column lookup or a read throws, so the cursor is closed and
            // the pooled query is returned on every path.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns an immutable list, so callers cannot add converters to it.
        return Collections.emptyList();
    }
}
