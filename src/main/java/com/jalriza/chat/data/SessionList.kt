package com.jalriza.chat.data

import com.jalriza.chat.db.entity.ChatSession

/**
 * 会话列表 (qunliao_list/news_list7): every session of the user, the new-note count, and the
 * sessions where the user was @-mentioned.
 */
data class SessionList(
    val data: MutableList<ChatSession>,
    val newNoteCount: Long,
    val at: List<Int>
)
