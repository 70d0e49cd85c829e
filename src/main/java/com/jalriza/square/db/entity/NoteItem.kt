/*
 * Models a square note both as a Gson model of server JSON and as a Room row keyed by localId.
 * SerializedName maps the short server keys. Lists and nested objects are stored as strings:
 * images is comma-separated, while forward, labels, likeUser and comments hold JSON that Gson
 * parses again on every read, with parse failures giving null or an empty list. Several getters
 * compute from other fields instead of returning what was stored, and Int flags that use 1 and 0
 * are exposed as Boolean views.
 */
package com.jalriza.square.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.jalriza.business.ext.isListenVip
import com.jalriza.square.data.CommentBean
import app.util4.JsonUtil
import app.util.DateFormats
import app.util.TimeFormatter
import java.io.Serializable
import java.lang.reflect.Type

@Entity(tableName = "NoteItem")
class NoteItem : Serializable {
    /**
     * JSON text of the forwarded note; getForwardData and forwardItem parse it.
     */
    @SerializedName("zf")
    var forward: String? = null

    @SerializedName("zf_num")
    var forwardCount: Int = 0

    var channelTag: Int? = null

    /**
     * Seconds since the epoch; onlineTag multiplies it by 1000 before comparing it with the clock.
     */
    @SerializedName("zhtime")
    var lastOnline: Long = 0L

    @SerializedName("namecolor")
    var nameHex: String? = null

    var collectionCount: Int = 0

    var browseCount: Int = 0

    /**
     * The getter prefers userAvatar whenever it is non-empty. For example, with userAvatar "a.jpg"
     * it returns "a.jpg" even if this field holds another URL.
     */
    @SerializedName("avatar")
    @ColumnInfo
    var avatarURL: String = ""
        get() = if (userAvatar.isEmpty()) field else userAvatar

    var commentCount: Int = 0

    var concernCount: Int = 0

    var exposure: Int = 0

    var isShowShield: Boolean = false

    @SerializedName("isCollection")
    var collection: Int = 0

    @SerializedName("isConcern")
    var concern: Int = 0

    @SerializedName("isLike")
    var like: Int = 0

    /**
     * Room primary key; every new instance starts with the same default, so each note needs its
     * own value before several are stored.
     */
    @PrimaryKey
    var localId: String = ""

    /**
     * A parsed forward whose noteID is still -1 is treated by getForwardData as no forward at all.
     */
    var noteID: Long = -1

    @SerializedName("userID")
    var userId: Long = 0

    var content: String = ""

    var time: Long = 0

    @ColumnInfo
    var date: String = ""
        get() {
            return if (field.isNotEmpty() && field.isNotEmpty()) {
                field
            } else {
                val realTime = if (time > 0) {
                    TimeFormatter.formatSmartTime(time * 1000)
                } else {
                    "-"
                }
                field = realTime
                realTime
            }
        }

    @JvmField
    @SerializedName("video")
    var videoURL: String? = null

    /**
     * Ignores its own stored value: it builds the URL from videoURL plus a snapshot query, or
     * returns "" when there is no video.
     */
    @SerializedName("video_preview_url")
    var videoPreviewURL: String? = null
        get() = if (!videoURL.isNullOrEmpty()) {
            videoURL + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
        } else {
            ""
        }

    @ColumnInfo
    var images: String = ""

    /**
     * Reads as the size of imageList; for example, images "a,b" gives 2 and an empty images string
     * gives 0.
     */
    @ColumnInfo
    var imageCount: Int = 0
        get() = imageList?.size ?: 0

    var distance: Float = 0.0f

    var channelName: String = ""

    var channelId: Long = 0

    var popularity: Int = 0

    @JvmField
    var isCurrentViewNote: Boolean = false

    var visibleRang = 0

    var ip: String = ""

    var fansCount: Int = 0

    var latitude: String = ""

    var longitude: String = ""

    @SerializedName("sheng")
    var localProvince: String = ""

    var localCity: String = ""

    var localArea: String = ""

    @SerializedName("smrzsex")
    var sex: String? = null

    @SerializedName("smrz")
    var authenticated: Int? = null

    @SerializedName("isFriend")
    var friend: Int = 0

    @SerializedName("ymd")
    var visitDate: Long = 0

    @SerializedName("logtime")
    var visitTime: Long = 0

    // The stored city is not shown; the IP location is returned instead.
    @SerializedName("cityName")
    var location: String? = null
        get() = ip

    var videoScale: Double = 0.0

    @SerializedName("isVIP")
    var vips = ""

    var name = ""

    var userAvatar = ""

    var noteName: String? = ""

    var imageHeight = 0

    var isShowCheck = false

    var isCheck = false

    var likeUser = ""

    @Ignore
    var likeCount = 0

    fun setAuthenticated(authenticated: Boolean) {
        this.authenticated = JsonUtil.boolToInt(authenticated)
    }

    /**
     * Parses comments on each access; a null result from Gson (for example from an empty string)
     * fails the !!, and that failure, like any parse error, yields an empty list.
     */
    val commentList: List<CommentBean>
        get() {
            return try {
                val gson = Gson()
                val type: Type = object : TypeToken<List<CommentBean?>?>() {}.type
                gson.fromJson<List<CommentBean>>(comments, type)!!
            } catch (exception: Exception) {
                emptyList()
            }
        }

    var comments = ""

    val isHasImage: Boolean
        get() {
            return imageCount > 0
        }

    val isHasVideo: Boolean
        get() {
            return !videoURL.isNullOrEmpty()
        }

    /**
     * Parses forward on every read; null or empty input and parse errors give null. Assigned
     * values are discarded.
     */
    var getForwardData: NoteItem?
        get() {
            return try {
                val tmpForwardData = Gson().fromJson(forward, NoteItem::class.java)
                if (tmpForwardData?.noteID == -1L) null else tmpForwardData
            } catch (exception: Exception) {
                null
            }
        }
        set(value) {
        }

    /**
     * Follows the chain of forwarded notes down to the innermost one.
     */
    val forwardItem: NoteItem?
        get() {
            var item = getForwardData
            while (item != null) {
                if (item.getForwardData == null) {
                    return item
                }
                item = item.getForwardData
            }
            return item
        }

    /**
     * The setter joins the values with commas, and null stores "". The getter returns null when
     * images is empty; otherwise it drops empty pieces, so "a,,b" gives [a, b] and "," gives an
     * empty list.
     */
    var imageList: List<String>?
        set(value) {
            images = value?.joinToString(",") ?: ""
        }
        get() {
            return try {
                val result = if (images.isNotEmpty()) ArrayList<String>() else null
                images.split(",")
                    .filter { it.isNotEmpty() }
                    .forEach {
                        result?.add(it)
                    }
                result
            } catch (exception: java.lang.Exception) {
                null
            }
        }

    /**
     * The first image, or "" when there are no images.
     */
    @Ignore
    var imagePreviewURL: String? = null
        get() = imageList?.getOrNull(0) ?: ""

    /**
     * The getter returns null when labels is empty or cannot be parsed.
     */
    var labelList: List<Label>?
        set(value) {
            labels = Gson().toJson(value)
        }
        get() {
            return try {
                Gson().fromJson<List<Label>>(labels, object : com.google.gson.reflect.TypeToken<List<Label?>?>() {}.type)
            } catch (exception: Exception) {
                null
            }
        }

    class Label {
        /**
         * id
         */
        @JvmField
        var id: Long = 0

        /**
         * 标题
         */
        @JvmField
        var title: String? = null
    }

    var labels: String = ""

    /**
     * Chooses the first image, then a video snapshot URL, and otherwise "".
     */
    @ColumnInfo
    var previewURL: String? = null
        get() {
            val imageList = imageList
            return if (!imageList.isNullOrEmpty()) {
                imageList[0]
            } else if (!videoURL.isNullOrEmpty()) {
                videoURL + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
            } else {
                ""
            }
        }

    /**
     * A null parse result and any parse error both become an empty list.
     */
    fun getLikeUsers(): List<LikeUser> {
        return try {
            (Gson().fromJson<List<LikeUser>>(
                likeUser,
                object : com.google.gson.reflect.TypeToken<List<LikeUser?>?>() {}.type
            )
                ?: emptyList()).ifEmpty { emptyList() }
        } catch (exception: Exception) {
            emptyList()
        }
    }

    /**
     * Interval in milliseconds. Up to 600000 ms (10 minutes) gives the "just online" tag. For
     * example, 30 minutes ago gives the "online today" tag only if the SLASH_DATE text of now and
     * of lastOnline match. A future or equal timestamp gives "".
     */
    val onlineTag: String
        get() {
            val lastOnlineTime: Long = lastOnline * 1000
            val intervalTime: Long = System.currentTimeMillis() - lastOnlineTime
            return when {
                intervalTime in 1..600000 -> "·刚刚在线"
                intervalTime > 600000 && DateFormats.format(
                    System.currentTimeMillis(),
                    DateFormats.SLASH_DATE
                ) == DateFormats.format(
                    lastOnlineTime,
                    DateFormats.SLASH_DATE
                ) -> "·今日在线"
                else -> ""
            }
        }

    /**
     * These Boolean views treat only 1 as true, and any other stored value reads as false; the
     * setters write 1 or 0.
     */
    var isCollection: Boolean
        get() {
            return collection == 1
        }
        set(value) {
            collection = if (value) 1 else 0
        }

    var isLike: Boolean
        get() {
            return like == 1
        }
        set(value) {
            like = if (value) 1 else 0
        }

    var isConcern: Boolean
        get() {
            return concern == 1
        }
        set(value) {
            concern = if (value) 1 else 0
        }

    val isAuthenticated: Boolean
        get() {
            return authenticated == 1
        }

    /**
     * Both VIP flags read the same vips string through isListenVip, so they always agree.
     */
    val isNickVip: Boolean
        get() {
            return vips.isListenVip()
        }

    val isCommentVip: Boolean
        get() {
            return vips.isListenVip()
        }
}
