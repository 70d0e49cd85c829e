/*
 * Identifies a comment on a note; Serializable allows Java serialization.
 */
package com.jalriza.chat.data

import java.io.Serializable

data class NoteMsg(
    val commentID: Int,
    val noteID: Long,
    val noteType: Int
) : Serializable
