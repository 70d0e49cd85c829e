package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/**
 * Error handler for the apply microphone request.
 */
object ChatRoomViewModelApplyMicError : Function1<AppException, Unit> {
    /**
     * No callback runs on failure, so onSuccess is the only signal the caller receives.
     */
    override fun invoke(it: AppException) {
        //忽略错误
    }
}
