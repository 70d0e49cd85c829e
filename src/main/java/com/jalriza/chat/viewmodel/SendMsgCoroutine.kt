/*
 * Suspends on repository.sendMsg, passing the single flag and the request map through unchanged.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.SendMsgCoroutine(single: Boolean, map: Map<String, String>) =
    repository.sendMsg(single, map)
