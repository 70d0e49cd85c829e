/*
 * Immutable record except text and id, which are var and may be reassigned later.
 */
package com.jalriza.business.data

data class UserImpression(
    val avatar: String,
    val nickname: String,
    val color: String,
    var text: String,
    val uid: Long,
    var id: Int
)
