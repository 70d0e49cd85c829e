/*
 * Wraps the list of GifEmoji records held in its data field.
 */
package com.jalriza.business.data

data class GifEmojiResult(
    val data: List<GifEmoji>
)
