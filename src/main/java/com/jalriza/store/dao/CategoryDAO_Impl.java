/*
 * Stores and reads category records in the SQLite table `category` through Room, mapping the eight
 * fields of a CategoryBean to eight columns. The constructor builds three statement adapters
 * (insert, delete, update) over the shared RoomDatabase. The three write methods each wrap one
 * adapter call in their own transaction, which commits only when setTransactionSuccessful runs
 * before endTransaction. getAllCategory runs a plain query and copies every row into a new
 * CategoryBean. Every method first asserts that the caller is not inside a suspending transaction.
 */
package com.jalriza.store.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryDAO_Impl implements CategoryDAO {
  private final RoomDatabase __db;
  /**
   * Each adapter keeps its SQL and its binding logic together; the database compiles the
   * statement, and the adapter reuses it on later calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCategoryBean;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryBean;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryBean;

  public CategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryBean = new EntityInsertionAdapter<CategoryBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound exactly as given, 0 included. OR REPLACE makes a row with the same id
        // be replaced by the new one.
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`des`,`state`,`sort`,`addtime`,`goods`,`page`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryBean value) {
        // Placeholders are 1-based, so position n must match the nth column named in the INSERT;
        // reordering either the SQL or these binds silently shifts values into the wrong columns.
        statement.bindLong(1, value.getId());
        // A null text field is written as SQL NULL through bindNull instead of bindString; the int
        // fields need no such check because they cannot be null.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDes());
        }
        statement.bindLong(4, value.getState());
        statement.bindLong(5, value.getSort());
        if (value.getAddtime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddtime());
        }
        if (value.getGoods() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGoods());
        }
        statement.bindLong(8, value.getPage());
      }
    };
    // Rows are matched by id alone, so the other fields of the bean play no part; a bean whose id
    // has no row deletes nothing and raises no error.
    this.__deletionAdapterOfCategoryBean = new EntityDeletionOrUpdateAdapter<CategoryBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryBean value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategoryBean = new EntityDeletionOrUpdateAdapter<CategoryBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement, undo its changes and raise an
        // error. An id with no matching row updates nothing.
        return "UPDATE OR ABORT `category` SET `id` = ?,`name` = ?,`des` = ?,`state` = ?,`sort` = ?,`addtime` = ?,`goods` = ?,`page` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryBean value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDes());
        }
        statement.bindLong(4, value.getState());
        statement.bindLong(5, value.getSort());
        if (value.getAddtime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAddtime());
        }
        if (value.getGoods() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGoods());
        }
        statement.bindLong(8, value.getPage());
        // Placeholder 9 is the WHERE id and gets the same value as placeholder 1, so the row is
        // found by the bean's own id and that id is written back unchanged.
        statement.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insertCategory(final CategoryBean categoryBean) {
    // The try/finally always runs endTransaction; if insert throws, setTransactionSuccessful is
    // skipped and the transaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryBean.insert(categoryBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(final CategoryBean categoryBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean, runs the DELETE and returns the number of rows removed; this method
      // discards that count.
      __deletionAdapterOfCategoryBean.handle(categoryBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategory(final CategoryBean categoryBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows returned by handle is dropped, so a caller
      // cannot tell whether the id existed.
      __updateAdapterOfCategoryBean.handle(categoryBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryBean> getAllCategory() {
    final String _sql = "select * from category";
    // The query has zero placeholders. The RoomSQLiteQuery comes from a pool and must be given
    // back, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With false and null, the cursor is not copied into memory first and no cancellation signal
    // is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because `select *` does not promise a column order; a
      // missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      // An empty table yields an empty list, never null.
      final List<CategoryBean> _result = new ArrayList<CategoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryBean _item;
        final int _tmpId;
        // The int columns are read with getInt and have no null check; only the four text columns
        // are tested with isNull.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpAddtime;
        if (_cursor.isNull(_cursorIndexOfAddtime)) {
          _tmpAddtime = null;
        } else {
          _tmpAddtime = _cursor.getString(_cursorIndexOfAddtime);
        }
        final String _tmpGoods;
        if (_cursor.isNull(_cursorIndexOfGoods)) {
          _tmpGoods = null;
        } else {
          _tmpGoods = _cursor.getString(_cursorIndexOfGoods);
        }
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        // The arguments must follow the CategoryBean constructor order: id, name, des, state,
        // sort, addtime, goods, page.
        _item = new CategoryBean(_tmpId,_tmpName,_tmpDes,_tmpState,_tmpSort,_tmpAddtime,_tmpGoods,_tmpPage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the pooled query is
      // returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list: every column maps straight to an int or a String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
