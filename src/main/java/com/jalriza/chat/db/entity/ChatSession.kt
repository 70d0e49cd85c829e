/*
 * Describes one row of the recent-session list that TalksDao stores, sorts and updates, keyed by
 * sessionID. The DAO's queries compare Int flags such as isTop, isSingle and isValid against 1.
 */
package com.jalriza.chat.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalriza.business.ext.isListenVip
import java.io.Serializable

@Entity(tableName = "t_chat_session_table")
class ChatSession : Serializable {
    /**
     * Because this is the primary key, inserting a session with the same id replaces the stored
     * row.
     */
    @PrimaryKey
    @ColumnInfo(name = "sessionID")
    var sessionID: Long = 0

    var userID: Long = 0

    var name: String? = null

    var nickName: String? = null

    var vips: String? = null

    var userName: String? = null

    /**
     * Stored in the userLogo column, which the DAO's searches read and its avatar update writes.
     */
    @ColumnInfo(name = "userLogo")
    var avatar: String? = null

    var type: Int = 0

    /**
     * 是否是单聊
     */
    @JvmField
    var isSingle: Int = 0


    var content: String? = null

    @JvmField
    var isNotice: Int = 0

    @JvmField
    var isFriend: Int = 0

    @JvmField
    var isService: Int = 0

    @JvmField
    var isTop: Int = 0

    @JvmField
    var isAt: Int = 0

    /**
     * Only rows with isValid = 1 are listed or counted by the session queries.
     */
    @JvmField
    var isValid: Int = 0

    var count: Int = 0

    var date: String? = null

    @ColumnInfo(name = "attachUid")
    var attachUid: Long = 0

    var time: Long = 0


    var localId: String = "0"

    /**
     * 判断是否是VIP
     */
    val isNickVip: Boolean
        get() = vips.isListenVip()


}
