/*
 * One emoji row: type selects header or image, title labels headers, path is the image.
 */
package com.jalriza.business.adapter

data class EmojiData(
    val type: Int,
    val title: String,
    val path: Int,
    val isCurrentUse: Boolean
)
