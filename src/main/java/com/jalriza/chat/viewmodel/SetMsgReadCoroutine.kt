/*
 * A suspending ChatViewModel extension that forwards mark-as-read parameters straight to
 * repository.setMsgRead.
 */
package com.jalriza.chat.viewmodel

internal suspend fun ChatViewModel.setMsgReadCoroutine(params: Map<String, String>) = repository.setMsgRead(params)
