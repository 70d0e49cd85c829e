package com.jalriza.chat.data

/**
 * What the media screens changed for the open chat to apply when it resumes: images whose original
 * was viewed or saved (by message id), and the ids of messages deleted there.
 */
object ReplaceImage {
    val replaceMaps = mutableMapOf<Int, ChatImageOpenUrl>()
    val deleteMsgIDs = mutableListOf<Int>()
}
