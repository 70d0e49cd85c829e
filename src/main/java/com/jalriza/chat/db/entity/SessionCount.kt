/*
 * Room entity holding per-session counters, one row per sessionID, with a method that sums part of
 * them.
 */
package com.jalriza.chat.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalriza.chat.db.manager.ChatDBManager
import java.io.Serializable

@Entity(tableName = "t_session_count_table")
data class SessionCount(
    @PrimaryKey
    @ColumnInfo(name = "sessionID")
    var sessionId: Int = 0,
    var commentCount: Long = 0,
    var concernCount: Long = 0,
    var friendCount: Long = 0,
    var likeCount: Long = 0,
    var systemCount: Long = 0,
    var giftCount: Long = 0,
    var newNoteCount: Long = 0
) : Serializable {
    /**
     * Returns 0 unless ChatDBManager finds session -1; the sum leaves out giftCount and
     * newNoteCount.
     */
    fun getAllCount(): Long {
        if (ChatDBManager.get().getSession(-1) == null) return 0
        return commentCount + concernCount + friendCount + likeCount + systemCount
    }
}
