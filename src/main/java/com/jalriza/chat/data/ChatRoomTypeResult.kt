/*
 * Pairs room categories with a separate name list read from the "name" key.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

data class ChatRoomTypeResult(
        val data: List<ChatRoomType>,
        @SerializedName("name") val names: List<String>
)
