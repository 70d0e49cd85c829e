/*
 * Room category record whose properties all have defaults, which gives it a no-arg constructor.
 */
package com.jalriza.chat.data

data class ChatRoomType(
        val des: String = "",
        val id: Int = -1,
        val image: String = "",
        var name: String = "",
        val sort: Int = 0,
        val state: Int = -1
)
