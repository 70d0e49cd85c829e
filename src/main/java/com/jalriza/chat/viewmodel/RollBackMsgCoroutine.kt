/*
 * Wraps the id in a one-entry map (42 becomes "id" to "42") before calling rollBackMsg.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.RollBackMsgCoroutine(single: Boolean, id: Long) = repository.rollBackMsg(single, mapOf("id" to id.toString()))
