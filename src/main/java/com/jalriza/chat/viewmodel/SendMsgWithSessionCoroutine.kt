/*
 * Sends the map through repository.sendMsg, with isSingle true only when session.isSingle equals
 * 1.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.ChatSession

suspend fun ChatViewModel.SendMsgWithSessionCoroutine(
    session: ChatSession,
    map: Map<String, String>
) = repository.sendMsg(
    isSingle = session.isSingle == 1,
    param = map
)
