/*
 * Models one chat message outside the database, with the same fields as the stored message rows
 * and getters that derive display data from them. The type code picks the behaviour: it chooses
 * which call JSON is parsed, which bracketed placeholder stands in for the content, and whether an
 * image or a video URL is used for the thumbnail. The extra JSON feeds the extension info, the
 * quote check and the image thumbnail rule. The two extension functions copy every field into a
 * SingleChat or a GroupChat, and the two constants hold JSON arrays of prefilled notice messages.
 */
package com.jalriza.chat.db.entity

import app.util4.JsonUtil

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.data.MpaasConfig

import app.util.TimeFormatter

import java.io.Serializable

class MergerChat : Serializable {
    @JvmField
    var type: Int = 0//聊天类型
    @JvmField
    var userID: Int = 0//发送者id
    @JvmField
    var time: Long = 0L //发送时间
    @JvmField
    var avatar: String = ""//发送者头像
    @JvmField
    var userName: String = ""//发送者昵称
    @JvmField
    var content: String = ""
    @JvmField
    var image: String = ""
    @JvmField
    var emoji: String = ""//表情文字
    @JvmField
    var audio: String = ""
    @JvmField
    var videoTime: Long = 0//视频时间
    @JvmField
    var audioTime: Int = 0//声音时间
    @JvmField
    var isGifPlayed: Int = -1 //是不是gif,用于播放一次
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
     * Raw JSON read by chatExtraInfo, convertExtraInfo, imageThumb and hasQuoteMsg; each of them
     * parses it again on every call.
     */
    @SerializedName("extra")
    var extraJson: String? = null //额外json字段

    /**
     * Only the value 1 makes isSelf() true.
     */
    @SerializedName("isSelf")
    var self: Int = 0//是否自己
    @JvmField
    var isAudioRead: Int = 0 //这条语音是否被阅读了

    @JvmField
    var showTime: Long = 0L //显示用时间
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
    @JvmField
    var isMsgRead: Int? = null //单个聊天是否读取

    // The getters as functions too (callers of both styles); the properties' JVM getters are renamed.
    fun getChatExtraInfo() = chatExtraInfo
    /**
     * Each of these functions reruns the property's getter, so JSON parsing happens again on every
     * call.
     */
    fun getConvertExtraInfo() = convertExtraInfo
    fun getCallInfo() = callInfo
    fun getQuoteContent() = quoteContent
    fun getImageTag() = imageTag
    fun getImageThumb() = imageThumb
    fun getTypeContent() = typeContent
    fun getGiftInfo() = giftInfo
    fun getGroupDate() = groupDate

    /**
     * 获取扩展信息
     */
    @get:JvmName("chatExtraInfoValue")
    val chatExtraInfo: ChatExtraInfo?
        get() = try {
            // Gson returns null for a null or empty string, and malformed JSON is caught, so
            // callers must handle null.
            Gson().fromJson(extraJson, ChatExtraInfo::class.java)
        } catch (e: java.lang.Exception) {
            null
        }

    /**
     * 获取转换内容
     */
    @get:JvmName("convertExtraInfoValue")
    val convertExtraInfo: ChatExtraInfo
        get() = try {
            // Unlike chatExtraInfo, this getter never returns null: missing, empty or unparsable
            // JSON all yield a new ChatExtraInfo().
            if (extraJson.isNullOrEmpty()) {
                ChatExtraInfo()
            } else {
                Gson().fromJson(extraJson, ChatExtraInfo::class.java)
            }
        } catch (e: java.lang.Exception) {
            ChatExtraInfo()
        }

    /**
     * 获取语音/视频通话信息
     */
    @get:JvmName("callInfoValue")
    val callInfo: MpaasConfig?
        get() {
        //存储json字段
        var extraJson = ""
        // Type 13 reads voiceCall and type 14 reads videoCall. For any other type the local string
        // stays empty, so the result is null. This local shadows the extraJson property.
        when (type) {
            //取出json字段
            13 -> extraJson = voiceCall
            14 -> extraJson = videoCall
        }
        var value: MpaasConfig? = null
        if (extraJson.isNotEmpty()) {
            value = try {
                Gson().fromJson(extraJson, MpaasConfig::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return value
    }

    @get:JvmName("quoteContentValue")
    val quoteContent: String
        get() {
        // Type 1 and unknown types return the raw content, but each listed type always gets its
        // bracketed placeholder, even when content is set. For example, type 2 always gives
        // "[图片]".
        return when (type) {
            1 -> content
            2 -> "[图片]"
            3 -> "[语音]"
            4 -> "[视频]"
            6 -> "[订单]"
            9 -> "[商品]"
            10 -> "[物流]"
            12 -> "[表情]"
            else -> content
        }
    }

    /**
     * Only type 2 gives image; every other type, including text, gives video.
     */
    @get:JvmName("imageTagValue")
    val imageTag get() = if (type == 2) image else video

    /**
     * 获取缩略图
     *      图片信息设置缩略图
     */
    @get:JvmName("imageThumbValue")
    val imageThumb: String
        get() {
        // For type 2, the photo thumb suffix from ConfigManager is added only when all of these
        // hold: the URL starts with "http", the message is not the user's own, the extra JSON
        // parses, and isHasViewOriginal is false. Own messages, local paths and missing extra info
        // keep the plain image.
        return when (type) {
            2 -> {
                var imageThumb = image
                if (imageThumb.startsWith("http") && !isSelf()) {
                    val chatExtraInfo = this.chatExtraInfo
                    chatExtraInfo?.let { chatExtra ->
                        if (!chatExtra.isHasViewOriginal) {
                            imageThumb += ConfigManager.getPhotoThumb()
                        }
                    }
                }
                imageThumb
            }
            else -> {
                // For every non-image type, an http video URL gets a fixed snapshot query
                // appended; any other value is returned unchanged.
                var videoImg = video
                if (videoImg.startsWith("http")) {
                    videoImg += "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
                }
                videoImg
            }
        }
    }

    @get:JvmName("typeContentValue")
    val typeContent: String
        get() {
        // Unlike quoteContent, a placeholder is used here only when content is empty, and types 9
        // and 10 are not covered. So type 2 with content "hi" gives "hi", not "[图片]".
        var textStr = content
        when (type) {
            2 -> {
                if (textStr.isEmpty()) {
                    textStr = "[图片]"
                }
            }
            3 -> {
                if (textStr.isEmpty()) {
                    textStr = "[语音]"
                }
            }
            4 -> {
                if (textStr.isEmpty()) {
                    textStr = "[视频]"
                }
            }
            6 -> {
                if (textStr.isEmpty()) {
                    textStr = "[订单]"
                }
            }
            12 -> {
                if (textStr.isEmpty()) {
                    textStr = "[表情]"
                }
            }
        }
        return textStr
    }

    @get:JvmName("giftInfoValue")
    val giftInfo get() = try {
        // An empty gift string gives null without parsing, and a parse failure also gives null.
        if (gift.isNotEmpty()) {
            JsonUtil.fromJson(gift, FlowerItem::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * 获取分组日期
     */
    @get:JvmName("groupDateValue")
    val groupDate: String
        get() {
        // The label comes entirely from TimeFormatter applied to the raw send time.
        return TimeFormatter.getWeekOrMonthLabel(time)
    }

    /**
     * 语音、视频、文本消息
     */
    fun isTypeContent() = type == 1

    fun isTypeAudio() = type == 3

    fun isTypeVideo() = type == 4

    fun isTypeImage() = type == 2

    /**
     * 是否是语音/视频通话
     */
    fun isTypeCall() = type == 13 || type == 14

    /**
     * 是否仅是文本消息
     */
    fun isOnlyContent(): Boolean {
        // Checks only these seven fields, so gift, note and the call strings do not count. The tip
        // entries below store commodity as "[]", which is not empty, so they return false here.
        return audio.isEmpty() && image.isEmpty() && video.isEmpty() && commodity.isEmpty() &&
                order.isEmpty() && logistics.isEmpty() && emoji.isEmpty()
    }

    /**
     * 是否包括引用消息
     */
    fun hasQuoteMsg(): Boolean {
        // Only text messages (type 1) can carry a quote, and they do so only when the extra JSON
        // parses and its originalChat is non-empty.
        val chatExtraInfo = this.chatExtraInfo
        return type == 1 && chatExtraInfo != null && chatExtraInfo.originalChat.isNotEmpty()
    }

    fun isSelf(): Boolean = self == 1
}

/**
 * A JSON array of two notice entries shaped like MergerChat, using the "extra", "isSelf" and call
 * JSON key names. Each entry is marked as the user's own with sendState 1, and has sessionID,
 * messageID and type all set to -1 and time 0, so the notices use none of the type codes the
 * getters handle.
 */
const val CHAT_TIP_JSON =
    "[{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"对方不是你的好友，你正处于临时会话中，如果这是骚扰，你可以 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"},{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"平台内严禁低俗，防止欺诈等不可控事件的发生，保护您的隐私和财产安全，禁止添加第三方联系方式。如有发现，请立即向平台进行 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"}]"
/**
 * Same entry shape as CHAT_TIP_JSON, but with the chat room notice texts.
 */
const val CHAT_ROOM_TIP_JSON =
    "[{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"平台将24小时巡查违规内容，对私下交易、发布广告内容、开展任何金融犯罪的活动等予以严厉处理。如您发现以上不正当行为请向平台举报！共同营造善意、平等、真实的聊天派对氛围。 \",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"},{\"sendState\":1,\"audio\":\"\",\"audioTime\":0,\"avatar\":\"\",\"commodity\":\"[]\",\"content\":\"平台内严禁低俗，防止欺诈等不可控事件的发生，保护您的隐私和财产安全，禁止添加第三方联系方式。如有发现，请立即向平台进行举报。\",\"emoji\":\"\",\"extra\":\"\",\"gift\":\"[]\",\"image\":\"\",\"isAudioRead\":0,\"isFriend\":1,\"isSelf\":1,\"logistics\":\"[]\",\"messageID\":-1,\"name\":\"\",\"note\":\"[]\",\"order\":\"[]\",\"sessionID\":-1,\"time\":0,\"type\":-1,\"unReadCount\":0,\"userID\":0,\"userName\":\"\",\"video\":\"\",\"videoTime\":0,\"video_call\":\"\",\"voice_call\":\"\"}]"

/**
 * Copies all 32 fields one by one; strings are immutable, so sharing them does not link the two
 * objects.
 */
fun MergerChat.toSingleChat(): SingleChat {
    return SingleChat().also {
        it.isMsgRead = this.isMsgRead
        it.messageID = this.messageID
        it.sessionID = this.sessionID
        it.isFriend = this.isFriend
        it.self = this.self
        it.userID = this.userID
        it.userName = this.userName
        it.type = this.type
        it.time = this.time
        it.showTime = this.showTime
        it.avatar = this.avatar
        it.name = this.name
        it.content = this.content
        it.rollBackContent = this.rollBackContent
        it.image = this.image
        it.emoji = this.emoji
        it.audio = this.audio
        it.isAudioRead = this.isAudioRead
        it.isGifPlayed = this.isGifPlayed
        it.audioTime = this.audioTime
        it.video = this.video
        it.videoTime = this.videoTime
        it.sendState = this.sendState
        it.gift = this.gift
        it.order = this.order
        it.commodity = this.commodity
        it.logistics = this.logistics
        it.note = this.note
        it.voiceCall = this.voiceCall
        it.videoCall = this.videoCall
        it.extraJson = this.extraJson
        it.unReadCount = this.unReadCount
    }
}


/**
 * Same copy as toSingleChat; rowId is left at 0, which Room's autoGenerate treats as unset when
 * the row is inserted.
 */
fun MergerChat.toGroupChat(): GroupChat {
    return GroupChat().also {
        it.isMsgRead = this.isMsgRead
        it.messageID = this.messageID
        it.sessionID = this.sessionID
        it.isFriend = this.isFriend
        it.self = this.self
        it.userID = this.userID
        it.userName = this.userName
        it.type = this.type
        it.time = this.time
        it.showTime = this.showTime
        it.avatar = this.avatar
        it.name = this.name
        it.content = this.content
        it.rollBackContent = this.rollBackContent
        it.image = this.image
        it.emoji = this.emoji
        it.audio = this.audio
        it.isAudioRead = this.isAudioRead
        it.isGifPlayed = this.isGifPlayed
        it.audioTime = this.audioTime
        it.video = this.video
        it.videoTime = this.videoTime
        it.sendState = this.sendState
        it.gift = this.gift
        it.order = this.order
        it.commodity = this.commodity
        it.logistics = this.logistics
        it.note = this.note
        it.voiceCall = this.voiceCall
        it.videoCall = this.videoCall
        it.extraJson = this.extraJson
        it.unReadCount = this.unReadCount
    }
}
