package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

/**
 * Error handler for the send message request.
 */
object ChatRoomViewModelSendChatMsgError : Function1<AppException, Unit> {
    /**
     * No callback runs on failure, so the caller sees no sent message.
     */
    override fun invoke(it: AppException) {
        //忽略错误
    }
}
