/*
 * Sets up a string-typed request that either bans a user's microphone or lifts the ban through the
 * view model's repository. It passes success to the caller's callback and hands only the error
 * message to the error callback.
 */
package com.jalriza.chat.viewmodel

import request.RequestBuilder

internal class BanMicBuilder(
    private val ban: Boolean,
    private val model: ChatRoomViewModel,
    private val map: Map<String, String>,
    private val onSuccess: () -> Unit,
    private val onError: (String?) -> Unit,
) : (RequestBuilder<String>) -> Unit {
    override fun invoke(builder: RequestBuilder<String>) {
        builder.request {
            if (ban)
                model.repository.banMic(map)
            else
                model.repository.cancelBanMic(map)
        }
        builder.onSuccess {
            onSuccess()
        }
        builder.onError {
            onError(it.message)
        }
    }
}
