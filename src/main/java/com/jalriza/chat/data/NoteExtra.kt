/*
 * Note details where every field has a default, allowing partial construction.
 */
package com.jalriza.chat.data

data class NoteExtra(
    val noteID: Long = 0,
    val video: String = "",
    val nickName: String = "",
    val content: String = ""
)
