/*
 * Room access to the categoryProduct table, where each row keys one products string by category
 * id. Rows can be written one at a time, read all together or by id, or cleared.
 */
package com.jalriza.store.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CategoryProductDao {

    /**
     * An insert with an id already present overwrites that row, so inserting again refreshes a
     * category's products.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProducts(products: CategoryProductBean)

    @Delete
    fun deleteProducts(products: CategoryProductBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateProducts(products: CategoryProductBean)

    @Query("DELETE FROM categoryProduct")
    fun deleteAllProduct()

    @Query("SELECT * FROM categoryProduct")
    fun getAllProducts():List<CategoryProductBean>

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM categoryProduct where id=:categoryID")
    fun getSomeProduct(categoryID:Int):CategoryProductBean?
}
