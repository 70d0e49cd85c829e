/*
 * Immutable bundle of a session's ids, flags, count, time, avatar, name and content.
 */
package com.jalriza.chat.db.entity

data class SessionEntity(
    val id: Int,
    val sessionID: Int,
    val isNotice: Boolean,
    val isSingle: Boolean,
    val count: Int,
    val time: Int,
    val avatar: String,
    val name: String,
    val content: String
)
