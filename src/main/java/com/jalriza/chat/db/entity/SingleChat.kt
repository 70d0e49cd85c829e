/*
 * Holds one chat message as a Room table row, and the same class is read and written as JSON
 * through Gson. The integer `type` decides which payload field counts: the image, audio, video,
 * order, commodity, logistics or call string. Helper methods turn `type` into checks and
 * placeholder labels. The call and extra strings are parsed into objects on demand, so nothing
 * parsed is cached between calls.
 */
package com.jalriza.chat.db.entity

import com.google.gson.Gson
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.MpaasConfig
import java.io.Serializable

/**
 * The index on sessionID and timeStamp lets queries filter by session and sort by time. The unique
 * pair of sessionID and messageID makes a second row with the same pair conflict on insert.
 */
@Entity(tableName = "t_single_chat_msg_table", indices = [Index("sessionID", "timeStamp"), Index(value = ["sessionID", "messageID"], unique = true)])
open class SingleChat : Serializable {
    /** The row's own key (a sent message is stored before the server gives it a messageID). */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var rowId: Long = 0



    @JvmField
    var userID: Int = 0
    @JvmField
    var userName: String = ""
    @ColumnInfo(name = "userLogo")
    @JvmField
    var avatar: String = ""
    @JvmField
    var name: String = ""
    @JvmField
    var isFriend: Int = 0
    @JvmField
    var messageID: Int = 0
    @JvmField
    var sessionID: Long = 0

    @JvmField
    var sendState: Int = 0

    /**
     * One field stands for both the column and the JSON key "isSelf". `isSelf()` counts only the
     * value 1 as the user's own message, so any other value reads as incoming.
     */
    @ColumnInfo(name = "isSelf")
    @SerializedName("isSelf")
    var self: Int = 0
    @ColumnInfo(name = "timeStamp")
    @JvmField
    var time: Long = 0
    /**
     * The column name isUnRead differs from the Kotlin name, so queries must use isUnRead.
     */
    @ColumnInfo(name = "isUnRead")
    var unReadCount: Int = 0

    @ColumnInfo(name = "authorContent")
    @JvmField
    var content: String = ""
    @ColumnInfo(name = "messageType")
    @JvmField
    var type: Int = 0
    @ColumnInfo(name = "showTimeStamp")
    @JvmField
    var showTime: Long = 0
    @JvmField
    var rollBackContent: String = ""

    /**
     * 以下针对不同的type消息进行扩充
     */


    //图片
    @ColumnInfo(name = "imageUrl")
    @JvmField
    var image: String = ""
    //表情
    @JvmField
    var emoji: String = ""
    //语音
    @ColumnInfo(name = "voiceUrl")
    @JvmField
    var audio: String = ""
    //播放Gif完成标识code
    @JvmField
    var isGifPlayed: Int = -1
    @JvmField
    var audioTime: Int = 0
    @JvmField
    var isAudioRead: Int = 0

    //视频
    @ColumnInfo(name = "videoUrl")
    @JvmField
    var video: String = ""
    @JvmField
    var videoTime: Long = 0

    //礼物
    @JvmField
    var gift: String = ""


    //带上的额外数据
    @SerializedName("extra")
    var extraJson: String? = null

    @JvmField
    var isMsgRead: Int? = null

    //type=6,订单
    @JvmField
    var order: String = ""
    //type=9,商品
    @JvmField
    var commodity: String = ""
    //type=10,物流
    @JvmField
    var logistics: String = ""
    //备注
    @JvmField
    var note: String = ""

    //type=13，音频通话
    @SerializedName("voice_call")
    var voiceCall: String = ""

    //type=14,视频通话
    @SerializedName("video_call")
    var videoCall: String = ""


    /**
     * 根据isSelf决定是否为自己的消息
     */
    fun isSelf(): Boolean {
        return self == 1
    }

    /**
     * 是否是图片消息
     */
    fun isTypeImage(): Boolean {
        return type == 2
    }

    fun isTypeAudio(): Boolean {
        return type == 3
    }

    fun isTypeVideo(): Boolean {
        return type == 4
    }

    /**
     * 是否是文本消息
     */
    fun isTypeContent(): Boolean {
        return type == 1
    }


    /**
     * 获取语音，视频通话信息
     */
    fun getCallInfo(): MpaasConfig? {
        // Picks the JSON by type: 13 reads voiceCall, 14 reads videoCall, and any other type
        // yields an empty string, which makes the method return null.
        val data = if (type == 13) {
            voiceCall
        } else if (type == 14) {
            videoCall
        } else {
            ""
        }

        return if (data.isNotEmpty()) {
            try {
                // A new Gson is built on each call. Malformed JSON is caught and turned into null,
                // so callers only ever see a config or null.
                Gson().fromJson(
                    data,
                    MpaasConfig::class.java
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * 语音，视频通话消息
     */
    fun isTypeCall(): Boolean {
        return type == 13 || type == 14
    }

    /**
     * Stored content always wins, and a label is used only when content is empty. Type 3 with
     * empty content gives "[语音]". Type 9 with empty content gives "", because only types 2, 3, 4,
     * 6 and 12 have a label here.
     */
    fun getTypeContent(): String {
        var result = content

        when (type) {
            2 -> {
                if (result.isEmpty())
                    result = "[图片]"
            }
            3 -> {
                if (result.isEmpty())
                    result = "[语音]"
            }
            4 -> {
                if (result.isEmpty())
                    result = "[视频]"
            }
            6 -> {
                if (result.isEmpty())
                    result = "[订单]"
            }
            12 -> {
                if (result.isEmpty())
                    result = "[表情]"
            }
        }

        return result

    }

    fun getChatExtraInfo(): ChatExtraInfo? {
        return try {
            // A null extraJson makes Gson return null rather than throw. A parse error is also
            // mapped to null.
            Gson().fromJson(
                extraJson,
                ChatExtraInfo::class.java
            )
        } catch (e: Exception) {
            null
        }
    }


    /**
     * type=1消息是否带有引用消息
     */

    fun hasQuoteMsg(): Boolean {
        val chatExtraInfo = getChatExtraInfo()
        // This is true only for text messages (type 1) whose parsed extra has a non-empty
        // originalChat. Each call parses extraJson again.
        return type == 1 && chatExtraInfo != null && chatExtraInfo.originalChat.isNotEmpty()
    }

    /**
     * 引用消息获得内容
     */
    fun getQuoteContent(): String {
        // Unlike `getTypeContent`, media types get their label even when content is set. Types 1,
        // 13, 14 and any unlisted type fall back to content.
        return when (type) {
            2 -> {
                "[图片]"
            }
            3 -> {
                "[语音]"
            }
            4 -> {
                "[视频]"
            }

            9 -> {
                "[商品]"
            }
            10 -> {
                "[物流]"
            }
            6 -> {
                "[订单]"
            }
            12 -> {
                "[表情]"
            }
            else -> {
                content
            }
        }
    }

    /**
     * 消息是否全是文字
     */
    fun isOnlyContent(): Boolean {
        // Only the payload strings are checked, not `type`, gift, note or the call fields. For
        // example, a type 2 message whose image is empty still returns true.
        return audio.isEmpty() && image.isEmpty() && video.isEmpty() && commodity.isEmpty() && order.isEmpty() && logistics.isEmpty() && emoji.isEmpty()
    }


}
