/*
 * Carries one GIF emoji record with its image, extra string and uid.
 */
package com.jalriza.business.data

data class GifEmoji(
    val id: Int,
    val image: String,
    val extra: String,
    val uid: Int
)
