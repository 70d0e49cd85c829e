/*
 * Stores one group chat message as a Room row in t_group_chat_msg_table; the same class is also
 * Serializable and mapped by Gson, so each field serves the database, JSON and in-memory use at
 * once. A unique index on sessionID with messageID means one session cannot hold two rows with the
 * same messageID, and a second index covers sessionID with timeStamp.
 */
package com.jalriza.chat.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "t_group_chat_msg_table", indices = [Index("sessionID", "timeStamp"), Index(value = ["sessionID", "messageID"], unique = true)])
class GroupChat : Serializable {
    /** The row's own key (a sent message is stored before the server gives it a messageID). */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var rowId: Long = 0

    /**
     * Several fields are stored under a different column name than their Kotlin name, e.g. type in
     * messageType, time in timeStamp and content in authorContent, so queries must use the column
     * names.
     */
    @ColumnInfo(name = "messageType")
    @JvmField
    var type: Int = 0//聊天类型
    @JvmField
    var userID: Int = 0//发送者id
    @ColumnInfo(name = "timeStamp")
    @JvmField
    var time: Long = 0L //发送时间
    @ColumnInfo(name = "userLogo")
    @JvmField
    var avatar: String = ""//发送者头像
    @JvmField
    var userName: String = ""//发送者昵称
    @ColumnInfo(name = "authorContent")
    @JvmField
    var content: String = ""
    @ColumnInfo(name = "imageUrl")
    @JvmField
    var image: String = ""
    @JvmField
    var emoji: String = ""//表情文字
    @ColumnInfo(name = "voiceUrl")
    @JvmField
    var audio: String = ""
    @JvmField
    var videoTime: Long = 0//视频时间
    @JvmField
    var audioTime: Int = 0//声音时间
    @JvmField
    var isGifPlayed: Int = -1 //是不是gif,用于播放一次
    @ColumnInfo(name = "videoUrl")
    @JvmField
    var video: String = ""
    @JvmField
    var gift: String = ""
    @JvmField
    var order: String = ""
    @JvmField
    var note: String = ""
    @JvmField
    var commodity: String = ""
    @JvmField
    var logistics: String = ""

    /**
     * Gson reads this from the JSON key "extra", but with no ColumnInfo the Room column is named
     * extraJson.
     */
    @SerializedName("extra")
    var extraJson: String? = null //额外json字段

    /**
     * Named isSelf both as a column and as a JSON key; only the value 1 counts as own, as isSelf()
     * shows.
     */
    @ColumnInfo(name = "isSelf")
    @SerializedName("isSelf")
    var self: Int = 0//是否自己
    @JvmField
    var isAudioRead: Int = 0 //这条语音是否被阅读了

    @ColumnInfo(name = "showTimeStamp")
    @JvmField
    var showTime: Long = 0L //显示用时间
    /**
     * Stored in the column isUnRead, not unReadCount.
     */
    @ColumnInfo(name = "isUnRead")
    var unReadCount: Int = 0

    @JvmField
    var sessionID: Long = 0L
    @JvmField
    var name: String = ""//群聊：发送者昵称  私聊：好友名称
    @JvmField
    var messageID: Int = 0
    @JvmField
    var isFriend: Int = 0

    @SerializedName("voice_call")
    var voiceCall: String = ""// 语音

    @SerializedName("video_call")
    var videoCall: String = ""// 视频

    @JvmField
    var sendState: Int = 0
    @JvmField
    var rollBackContent: String = ""//撤回消息的时候需要的消息
    /**
     * Nullable, so its column also allows NULL, unlike the other Int fields.
     */
    @JvmField
    var isMsgRead: Int? = null //单个聊天是否读取

    fun isSelf(): Boolean = self == 1
}
