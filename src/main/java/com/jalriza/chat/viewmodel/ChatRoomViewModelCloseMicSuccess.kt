package com.jalriza.chat.viewmodel

/**
 * Calls the success callback once the microphone was closed.
 */
class ChatRoomViewModelCloseMicSuccess(private val onSuccess: () -> Unit) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // The response value is dropped, so only completion is reported.
        onSuccess()
    }
}
