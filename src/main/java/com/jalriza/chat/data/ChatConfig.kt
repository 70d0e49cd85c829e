/*
 * Carries one chat session's settings and the peer's profile, with yes/no flags stored as Int
 * values rather than Boolean.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills nickName from the JSON key name, and it is the only field declared nullable.
 */
data class ChatConfig(
    val isService: Int,//服务消息
    val isFriend: Int,//是否是好友（有好友，未删除好友，未拉黑对方）
    val isTop: Int,//置顶
    val isNotice: Int,//消息免打扰
    val isSingle: Int,//是否为单聊
    val sessionID: Long,
    val avatar: String,
    val userName: String,
    @SerializedName("name")
    val nickName: String?,
    var sendContent: String,
    var vips: String,
)
