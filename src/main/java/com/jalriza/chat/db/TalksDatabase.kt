/*
 * Keeps one shared Room database over the chat tables, opened on a file the caller chooses.
 * createInstance returns the cached database when the path is unchanged. Otherwise it builds a new
 * database, closes the previous one and records both, checking again under a lock so that
 * concurrent callers for the same file build only once. reset clears both fields, so the next
 * createInstance call opens a new database.
 */
package com.jalriza.chat.db

import android.text.TextUtils
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalriza.chat.data.ApplyNoticeMsg
import com.jalriza.chat.data.CreativeMsg
import com.jalriza.chat.data.InteractiveMsg
import com.jalriza.chat.data.SystemMsg
import com.jalriza.chat.db.dao.TalksDao
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupChat
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.SessionCount
import com.jalriza.chat.db.entity.SingleChat
import app.util.DebugLog
import app.AppContextHolder
import java.io.File
import androidx.room.migration.AutoMigrationSpec

const val DB_NAME = "Talks.db"

@Database(
    entities = [
        SingleChat::class,
        GroupChat::class,
        SystemMsg::class,
        CreativeMsg::class,
        InteractiveMsg::class,
        ApplyNoticeMsg::class,
        ChatSession::class,
        SessionCount::class,
        FriendInfo::class,
        GroupInfo::class
    ], version = 5, exportSchema = false
)
abstract class TalksDatabase : RoomDatabase() {

    abstract fun talksDao(): TalksDao

    fun reset() {
        INSTANCE = null
        dbFile = null
    }

    class Migration2To3 : AutoMigrationSpec

    companion object {
        /**
         * Volatile so that the unlocked first check in createInstance sees an instance another
         * thread has published.
         */
        @Volatile
        private var INSTANCE: TalksDatabase? = null
        private var dbFile: File? = null

        @JvmStatic
        fun createInstance(file: File): TalksDatabase {
            val instance = INSTANCE
            DebugLog.debug("DB文件路径 $file")
            if (instance != null
                && TextUtils.equals(file.absolutePath, dbFile?.absolutePath)
            ) {
                return instance
            }
            // Creates a missing parent directory before Room opens the file path.
            file.parentFile?.let {
                if (!it.exists()) {
                    file.parentFile?.mkdirs()
                }
            }
            return synchronized(this) {
                val cached = INSTANCE
                if (cached != null && TextUtils.equals(file.absolutePath, dbFile?.absolutePath)) return@synchronized cached
                // With destructive fallback, a schema version change that has no migration drops
                // and recreates every table, and stored chats are lost. Queries are also allowed
                // on the main thread.
                val db = Room.databaseBuilder(AppContextHolder.getContext(),
                        TalksDatabase::class.java, file.path
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                cached?.close()
                INSTANCE = db
                dbFile = file
                db
            }
        }
    }
}
