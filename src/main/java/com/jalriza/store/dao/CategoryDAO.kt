/*
 * Room access to the category table, which can insert, update or delete one CategoryBean at a time
 * and read every row.
 */
package com.jalriza.store.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * @Description: 商品类别的数据库操作
 */

@Dao
interface CategoryDAO {

    /**
     * REPLACE makes an insert with an existing id overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: CategoryBean)

    @Delete
    fun deleteCategory(category: CategoryBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCategory(category: CategoryBean)

    @Query("SELECT * FROM category")
    fun getAllCategory():List<CategoryBean>
}
