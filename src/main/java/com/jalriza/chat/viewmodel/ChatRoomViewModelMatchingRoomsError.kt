package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/**
 * Error handler for the matching chat rooms request.
 */
object ChatRoomViewModelMatchingRoomsError : Function1<AppException, Unit> {
    /**
     * A failed lookup runs no callback, so the caller hears only about success.
     */
    override fun invoke(it: AppException) {
        //忽略错误
    }
}
