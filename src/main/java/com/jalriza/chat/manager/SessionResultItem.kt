/*
 * Models one chat-session row with display fields, unread counts, flags stored as Int and optional
 * friend, group and merged-chat data, and converts it into a ChatSession entity through
 * toSessionItem.
 */
package com.jalriza.chat.manager

import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat

data class SessionResultItem(
    val avatar: String,
    val content: String,
    val count: Int,
    val msgCount: Int,
    val data: List<MergerChat>,
    val friends: FriendInfo?,
    val isFriend: Int,
    val isNotice: Int,
    val isService: Int,
    val isSingle: Int,
    val isTop: Int,
    val isValid: Int,
    val name: String,
    val userName: String,
    val sessionID: Long,
    val time: Long,
    val type: Int,
    val userID: Long,
    val vips: String,
    val groupInfo: GroupInfo? = null,
    var isAt: Int,
) {
    /**
     * Builds a fresh ChatSession and copies the scalar fields one by one; msgCount, data, friends
     * and groupInfo are not carried over, so the result lacks them.
     */
    fun toSessionItem(): ChatSession {
        val next = ChatSession().also {
            it.type = type
            it.isFriend = isFriend
            it.sessionID = sessionID
            it.userID = userID
            it.isNotice = isNotice
            it.isSingle = isSingle
            it.count = count
            it.time = time
            it.avatar = avatar
            it.name = name
            it.content = content
            it.isValid = isValid
            it.isService = isService
            it.isTop = isTop
            it.userName = userName
            it.vips = vips
            it.isAt = isAt
        }
        return next
    }
}
