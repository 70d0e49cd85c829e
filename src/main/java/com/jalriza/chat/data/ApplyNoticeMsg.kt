package com.jalriza.chat.data

import java.io.Serializable

/**
 * 申请通知消息
 */
data class ApplyNoticeMsg(
    var attachUid: Long = 0,
    var localId: String = "0",
    val id: Long,
    val content: String? = "",
    val time: Long,
    val userAvatar: String? = "",
    val userID: Int,
    val userName: String? = "",
    var status: Int,
):Serializable
