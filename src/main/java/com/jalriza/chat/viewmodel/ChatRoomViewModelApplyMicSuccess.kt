package com.jalriza.chat.viewmodel

/**
 * Calls the success callback once the microphone was applied for.
 */
class ChatRoomViewModelApplyMicSuccess(private val onSuccess: () -> Unit) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // The response value is dropped, so the callback only learns that the request succeeded.
        onSuccess()
    }
}
