/*
 * Room entity for interactive notices, keyed by id, whose gift and note JSON strings are parsed
 * into typed objects only when asked.
 */
package com.jalriza.chat.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util4.JsonUtil
import java.io.Serializable

@Entity(tableName = "t_interactive_notice_table")
data class InteractiveMsg(
    @PrimaryKey
    var id: String,//唯一标识
    val content: String,//文本内容
    @ColumnInfo(name = "timeStamp")
    val time: Long,//时间
    val type: Int,//类型
    val userAvatar: String,//用户头像
    val userID: Long,//用户id
    val userName: String,//用户名称
    val gift: String,//礼物消息
    val note: String,//订单内容
) : Serializable {
    fun getGiftBean(): GiftMsg? {
        // Any exception from parsing, such as malformed JSON, becomes null instead of propagating.
        return try {
            JsonUtil.fromJson(gift, GiftMsg::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getNoteBean(): NoteMsg? {
        // Returns null on any parse failure, just as getGiftBean does.
        return try {
            JsonUtil.fromJson(note, NoteMsg::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
