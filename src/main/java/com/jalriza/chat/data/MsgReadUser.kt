/*
 * Immutable holder for one user entry; qid is a Long while the other numeric fields are Int.
 */
package com.jalriza.chat.data

data class MsgReadUser(
    val addtime: String,
    val aite: Int,
    val avatar: String,
    val id: Int,
    val jytime: String,
    val nickname: String,
    val qid: Long,
    val sctime: Int,
    val shanchu: Int,
    val state: Int,
    val top: Int,
    val type: Int,
    val u_qname: String,
    val uid: Int,
    val wdnum: Int,
    val xxstate: Int
)
