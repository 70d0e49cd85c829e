/*
 * Stores a friend's profile as a Room row keyed by uid, and Gson names map the server's field
 * names onto it. It is also Parcelable. Lists such as dynamics and impressions are kept as JSON
 * strings and are parsed only when they are read. The extension functions read friends and
 * sessions through ChatDBManager and turn a FriendInfo into a chat-list session, a picker item or
 * a ChatConfig.
 */
package com.jalriza.chat.db.entity

import app.util4.JsonUtil
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.UserImpression
import com.jalriza.business.ext.isListenVip
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.db.manager.ChatDBManager
import kotlinx.parcelize.Parcelize

/**
 * The remarks column and the noteName JSON key hold the same value, and uid is the primary key, so
 * each friendUid maps to at most one row.
 */
@Parcelize
@Entity(tableName = "FriendInfo")
data class FriendInfo(
    val avatar: String,
    @ColumnInfo(name = "remarks")
    @SerializedName("noteName")
    var noteName: String,
    val dec: String,
    @PrimaryKey
    @ColumnInfo(name = "uid")
    @SerializedName("userID")
    var friendUid: Long,
    var nickname: String,
    val sessionID: Long,
    val vips: String,
    var isTop: Int,
    var isNotice: Int,
    var isFriend: Int,
    var isBlock: Int,
    var isConcern: Int,

    var sex: Int,
    var age: Int,
    var birthday: String,
    var province: String,
    var city: String,
    var cityName: String,
    var career: String,
    var constellation: String,
    var dynamics: String,
    var impression: String,
    @SerializedName("PersonalBackground")
    var businessCardBg: String,
    @SerializedName("yh_id")
    var accountID: Long,
    @SerializedName("hy_time")
    var asFriendDays: String
) : Parcelable {

    // Falls back to an empty list when the JSON is missing or malformed
    fun getDynamicsList() = try {
        // The !! turns a null parse result, as Gson gives for an empty string, into an exception,
        // so the catch returns an empty list instead of null.
        Gson().fromJson<List<String>>(dynamics, object : TypeToken<List<String>>() {}.type)!!
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Parses the impression JSON in the same way, so null or malformed text gives an empty list.
     */
    fun getImpressionList() = try {
        Gson().fromJson<List<UserImpression>>(impression, object : TypeToken<List<UserImpression>>() {}.type)!!
    } catch (e: Exception) {
        emptyList()
    }

    val isListenVip get() = vips.isListenVip()
}

fun getFriendNote(): Map<Long, String> {
    // Builds a uid-to-remark lookup over every stored friend. Friends without a remark map to
    // their empty noteName.
    return ChatDBManager.get().getFriendsInfo().associate { it.friendUid to it.noteName }
}

fun FriendInfo.toChatSession(): ChatSession {
    // The stored session supplies the unread count, time, content and @-flag. Without one these
    // become 0, 0 and empty, and isFriend becomes 1.
    val session = ChatDBManager.get().getSession(sessionID)
    return ChatSession().apply {
        sessionID = this@toChatSession.sessionID
        isNotice = this@toChatSession.isNotice
        isSingle = 1
        count = session?.count ?: 0
        time = session?.time ?: 0L
        avatar = this@toChatSession.avatar
        // The remark wins when it is set. For example, noteName "" with nickname "nick" shows
        // "nick".
        name = if (noteName.isEmpty()) nickname else noteName
        content = session?.content ?: ""
        isService = 0
        isTop = this@toChatSession.isTop
        userID = accountID
        nickName = nickname
        isAt = session?.isAt ?: 0
        vips = this@toChatSession.vips
        isFriend = session?.isFriend ?: 1
        type = 9
    }
}


/**
 * Type 0 maps every friend with flag 0. Any other type sets flag 1 and the group nickname for
 * friends already in groupItemInfo's members. With no group, every friend gets 0.
 */
fun List<FriendInfo>.toChooseBean(type: Int, groupItemInfo: GroupInfo? = null): List<UserChooseBean> =
    if (type == 0) {
        flatMap {
            listOf(
                UserChooseBean(
                    it.friendUid,
                    it.avatar,
                    it.noteName,
                    "",
                    it.nickname,
                    0,
                    isVip = JsonUtil.vipFlag(it.isListenVip)
                )
            )
        }
    } else {
        val membersBean = groupItemInfo?.membersBean
        val members = membersBean?.map { it.userID }
        flatMap {
            // Friends who are already in the group are marked and show their group nickname
            val containUser = members != null && members.contains(it.friendUid)
            listOf(
                UserChooseBean(
                    it.friendUid,
                    it.avatar,
                    it.noteName,
                    if (containUser) membersBean!![members!!.indexOf(it.friendUid)].groupNickname else "",
                    it.nickname,
                    if (containUser) 1 else 0,
                    isVip = JsonUtil.vipFlag(it.isListenVip)
                )
            )
        }
    }

fun FriendInfo.toSessionItem(): ChatConfig {
    return ChatConfig(
        0,
        friendUid.toInt(),
        isTop,
        isNotice,
        1,
        sessionID,
        avatar,
        nickname,
        noteName,
        "嘿嘿",
        vips
    )
}
