/*
 * Keeps one Room database open at a time, tied to the file path it was opened with, and reopens it
 * when a different path is asked for. openDatabase first checks the cached instance without a
 * lock. On a miss it makes sure the parent directory exists. It then locks, checks again, closes
 * any previous instance and builds a new one, recording the instance and its file together. The
 * database allows queries on the main thread and drops its tables when the schema version does not
 * match.
 */
package com.jalriza.square.db

import android.text.TextUtils
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalriza.square.db.entity.NoteItem
import app.AppContextHolder
import app.db.dao.NoteDao
import app.util.DebugLog
import java.io.File

@androidx.room.Database(
    entities = [NoteItem::class],
    version = 2,
    exportSchema = false
)
abstract class SquareDatabase : RoomDatabase() {
    abstract val dao: NoteDao

    companion object {
        /**
         * Path of the file that instance was built from; both are written together inside the
         * lock, so a path match means the cached instance belongs to that file.
         */
        private var databaseFile: File? = null

        @Volatile
        private var instance: SquareDatabase? = null

        fun openDatabase(file: File): SquareDatabase {
            // Lock-free fast path: reads the volatile instance once and returns it straight away
            // when its recorded path equals the requested absolute path.
            return instance.let {
                DebugLog.debug("DB文件路径 $file")
                if (it != null && TextUtils.equals(file.absolutePath, databaseFile?.absolutePath)) {
                    return@let it
                }

                file.parentFile?.let { dir ->
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                }

                // Locks on the companion object and repeats the check, because another thread may
                // have opened the same file between the fast path and here.
                synchronized(this) {
                    val current = instance
                    if (current != null && TextUtils.equals(file.absolutePath, databaseFile?.absolutePath)) {
                        return@synchronized current
                    }
                    // The previous database is closed before being replaced, so switching files
                    // never leaves two instances held by this holder.
                    current?.close()
                    Room.databaseBuilder(
                        AppContextHolder.context(),
                        SquareDatabase::class.java,
                        file.path
                    )
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build().also {
                            instance = it
                            databaseFile = file
                        }
                }
            }
        }
    }
}
