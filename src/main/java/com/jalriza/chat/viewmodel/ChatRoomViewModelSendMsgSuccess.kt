package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.MergerChat

/**
 * Passes the sent message on to the success callback.
 */
class ChatRoomViewModelSendMsgSuccess(private val onSuccess: (data : MergerChat) -> Unit) : Function1<MergerChat, Unit> {
    override fun invoke(it: MergerChat) {
        // Receives the MergerChat that the repository returned for the sent message.
        onSuccess(it)
    }
}
