/*
 * Holds one media-history row: type, mutable media list and date, all defaulted.
 */
package com.jalriza.chat.data

data class MediaHistoryItem(
    var itemType: Int = 0,
    var medias: MutableList<ChatMediaOpenUrl> = mutableListOf(),
    val date: String = ""
)
