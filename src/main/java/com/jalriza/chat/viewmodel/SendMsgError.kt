/*
 * Provides two send error adapters: one ignores the exception and reports the session paired with
 * 0L, while the other reports the message, or an empty string when it is null.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.corelib.http.AppException

fun ChatViewModel.SendMsgError(
    session: ChatSession,
    onError: (Pair<ChatSession, Long>) -> Unit
): (AppException) -> Unit {
    return { onError.invoke(session to 0L) }
}

fun ChatViewModel.SendMsgError(onError: (String) -> Unit): (AppException) -> Unit {
    return { onError.invoke(it.message ?: "") }
}
