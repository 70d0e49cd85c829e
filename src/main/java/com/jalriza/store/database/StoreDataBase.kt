/*
 * Room database whose only table caches category products; callers get one shared instance through
 * getDatabase and then read through getCategoryProductDao. The build allows queries on the UI
 * thread and, when the schema version changes without a migration, drops the stored data instead.
 */
package com.jalriza.store.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.jalriza.store.dao.CategoryProductBean
import com.jalriza.store.dao.CategoryProductDao

@Database(entities = [CategoryProductBean::class], version = 1, exportSchema = false)
abstract class StoreDataBase : RoomDatabase() {
    abstract fun getCategoryProductDao(): CategoryProductDao

    companion object {
        @Volatile
        private var instance: StoreDataBase? = null

        fun getDatabase(context: Context): StoreDataBase {
            // The lock plus the volatile field stop concurrent first calls from building two
            // databases; later calls return the stored instance.
            return synchronized(this) {
                instance ?: Room
                    .databaseBuilder(context.applicationContext, StoreDataBase::class.java, "dataCache")
                    .allowMainThreadQueries()   // 允许在UI主线程
                    .fallbackToDestructiveMigration() //覆盖
                    .build() //创建
                    .also { instance = it }
            }
        }
    }
}
