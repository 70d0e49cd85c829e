package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/**
 * Passes the error message on to the error callback.
 */
class ChatRoomViewModelPageResultError(private val onError: (its: String?) -> Unit) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // Only the message is passed on, and it may be null when the exception carries none.
        onError(it.message)
    }
}
