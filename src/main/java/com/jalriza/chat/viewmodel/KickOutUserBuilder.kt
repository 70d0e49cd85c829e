/*
 * Sets up a string-typed request through the repository with the given map. When kickOut is true
 * it kicks the user out; otherwise it reverses the kick. Success runs the callback, and errors go
 * to a handler that does nothing.
 */
package com.jalriza.chat.viewmodel

import request.RequestBuilder

internal class KickOutUserBuilder(
    private val kickOut: Boolean,
    private val model: ChatRoomViewModel,
    private val map: Map<String, String>,
    private val onSuccess: () -> Unit,
) : (RequestBuilder<String>) -> Unit {
    override fun invoke(builder: RequestBuilder<String>) {
        builder.request {
            if (kickOut)
                model.repository.kickOutUser(map)
            else
                model.repository.cancelKickOutUser(map)
        }
        builder.onSuccess {
            onSuccess()
        }
        builder.onError(KickOutUserErrorHandler)
    }
}
