package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/**
 * Error handler for the room manager request.
 */
object ChatRoomViewModelRoomManagerError : Function1<AppException, Unit> {
    /**
     * No callback runs on failure, so the settings change is reported only when it succeeds.
     */
    override fun invoke(it: AppException) {
        //忽略错误
    }
}
