package com.jalriza.chat.viewmodel

/**
 * Calls the success callback once the room manager was set.
 */
class ChatRoomViewModelRoomManagerSuccess(private val onSuccess: () -> Unit) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // The response value is dropped, so only completion reaches the callback.
        onSuccess()
    }
}
