/*
 * Groups a mutable media list under one date, with no defaults.
 */
package com.jalriza.chat.data

data class MediaHistoryParent(
    var medias: MutableList<ChatMediaOpenUrl>,
    val date: String
)
