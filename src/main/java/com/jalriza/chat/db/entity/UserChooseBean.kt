package com.jalriza.chat.db.entity

/**
 * @param noteName 备注
 * @param nickname 昵称
 * @param groupNickname 群昵称
 */
data class UserChooseBean(
    val userID: Long,
    val avatar: Any,
    val noteName: String?,
    val groupNickname: String,
    val nickname: String,
    val isInGroup: Int,//是否已在群成员中
    var isCheck: Boolean = false,
    val isVip: Int = -1
)
