/*
 * Holds add-friend gift settings, and every field defaults to empty text or zero.
 */
package com.jalriza.chat.data

data class AddFriendConfig(
    val addFriendGiftCount: String = "",
    val addFriendGiftName: String = "",
    val addFriendGiftPrice: Int = 0,
    val addFriendGiftPrompt: String = ""
)
