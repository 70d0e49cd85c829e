/*
 * Serializable comment summary holding the author's avatar, nickname, text and id.
 */
package com.jalriza.store.data

import java.io.Serializable

data class GoodDetailCommentBean(
    val avatar: String,
    val text: String,
    val id: Int,
    val nickname: String,
) : Serializable
