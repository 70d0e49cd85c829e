package com.jalriza.chat.data

import com.jalriza.chat.db.entity.MergerChat

/**
 * One page of a session's unread messages (news/news_all_list3_wd3, qunliao_list/news_all_list3_wd3,
 * news/chaloubuque_news_all): the messages, and the ids the server lists for the client to
 * reconcile with what it holds (aID: sent to this user, bID: read by the other side).
 */
data class UnReadMsgResult(
    val data: MutableList<MergerChat>,
    val aID: List<Int> = emptyList(),
    val bID: List<Int> = emptyList()
)
