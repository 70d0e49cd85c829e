package com.jalriza.business.adapter

import java.io.Serializable

/**
 * Holds one friend entry of a paged friend list. It is Serializable, so it can pass through Java
 * serialization.
 */
data class FriendBean(
    val avatar: String,
    val dec: String,
    val isNotice: Int,
    val isTop: Int,
    val nickname: String,
    val noteName: String,
    val sessionID: Long,
    val userID: Int,
    val vips: String
) :Serializable
