/*
 * Group member entry; name, isCheck and isShowCheck are mutable while other fields stay fixed.
 */
package com.jalriza.chat.data

data class GroupDetailUser(
    val avatar: Any,
    var name: String,
    val type: Int = 0,
    val userID: Long = 0,
    var isCheck: Boolean = false,
    var isShowCheck: Boolean = false,
    val isVIP: Int = 0,
    val vips: String
)
