package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/**
 * Error handler for the close microphone request.
 */
object ChatRoomViewModelCloseMicError : Function1<AppException, Unit> {
    /**
     * No callback runs on failure, so the caller learns only of success.
     */
    override fun invoke(it: AppException) {
        //忽略错误
    }
}
