package com.jalriza.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 系统通知 (user/getMessageList_system): one notice, kept in t_system_notice_table by its id.
 */
@Entity(tableName = "t_system_notice_table")
data class SystemMsg(
    @PrimaryKey
    @ColumnInfo(name = "messageID")
    val id: Int,
    val title: String = "",
    val content: String = "",
    val image: String = "",
    @ColumnInfo(name = "timeStamp")
    val time: Long = 0,
    val type: Int = 0
) : Serializable
