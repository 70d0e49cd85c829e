package com.jalriza.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 申请通知消息
 */
@Entity(tableName = "t_apply_notice_table")
data class ApplyNoticeMsg(
    var attachUid: Long = 0,
    @PrimaryKey
    var localId: String = "0",
    @ColumnInfo(name = "idNotice")
    val id: Long,
    val content: String? = "",
    @ColumnInfo(name = "timeStamp")
    val time: Long,
    val userAvatar: String? = "",
    val userID: Int,
    val userName: String? = "",
    var status: Int,
):Serializable
