/*
 * A suspending ChatViewModel extension that forwards send parameters straight to
 * repository.sendMsg.
 */
package com.jalriza.chat.viewmodel

internal suspend fun ChatViewModel.sendChatMsgCoroutine(isSinglePerson: Boolean, params: Map<String, String>) = repository.sendMsg(isSinglePerson, params)
