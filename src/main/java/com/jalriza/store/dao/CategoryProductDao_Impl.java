/*
 * Stores and reads rows of the SQLite table `categoryProduct` through Room. Each row is an int id
 * plus one nullable text column, `products`, and maps to a CategoryProductBean. As in the category
 * store, the insert, delete and update methods each run one adapter inside their own transaction.
 * deleteAllProduct empties the table with a statement compiled once and reused. getAllProducts
 * returns every row, and getSomeProduct returns the first row with a given id or null.
 */
package com.jalriza.store.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryProductDao_Impl implements CategoryProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategoryProductBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryProductBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryProductBean;

  /**
   * Holds one compiled statement. acquire hands it out and release takes it back, so repeated
   * deleteAllProduct calls reuse it instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  public CategoryProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryProductBean = new EntityInsertionAdapter<CategoryProductBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an id that already exists replaces that row's products
        // value instead of failing.
        return "INSERT OR REPLACE INTO `categoryProduct` (`id`,`products`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryProductBean value) {
        statement.bindLong(1, value.getId());
        if (value.getProducts() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProducts());
        }
      }
    };
    this.__deletionAdapterOfCategoryProductBean = new EntityDeletionOrUpdateAdapter<CategoryProductBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categoryProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryProductBean value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategoryProductBean = new EntityDeletionOrUpdateAdapter<CategoryProductBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `categoryProduct` SET `id` = ?,`products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryProductBean value) {
        statement.bindLong(1, value.getId());
        if (value.getProducts() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProducts());
        }
        // The third placeholder is the WHERE id and gets the same value as the first, so the row
        // keeps its id and is found by it.
        statement.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed. SQLite matches table names regardless of
        // case, so CATEGORYPRODUCT refers to categoryProduct.
        final String _query = "DELETE FROM CATEGORYPRODUCT ";
        return _query;
      }
    };
  }

  @Override
  public void insertProducts(final CategoryProductBean categoryProductBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryProductBean.insert(categoryProductBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProducts(final CategoryProductBean categoryProductBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryProductBean.handle(categoryProductBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProducts(final CategoryProductBean categoryProductBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryProductBean.handle(categoryProductBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and is released after endTransaction
    // in the finally block, so it goes back to the shared holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is discarded here; an already empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  @Override
  public List<CategoryProductBean> getAllProducts() {
    final String _sql = "select * from categoryProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      // An empty table gives an empty list, never null.
      final List<CategoryProductBean> _result = new ArrayList<CategoryProductBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryProductBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _item = new CategoryProductBean(_tmpId,_tmpProducts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryProductBean getSomeProduct(final int id) {
    final String _sql = "select * from categoryProduct where id = ? ";
    // Declares one argument, and bindLong(1, id) fills the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final CategoryProductBean _result;
      // Only the first matching row is read. If no row has the id, the result is null; for
      // example, getSomeProduct(5) on a table without id 5 returns null, so callers must check for
      // it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result = new CategoryProductBean(_tmpId,_tmpProducts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converter is needed, since id maps to int and products maps to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
