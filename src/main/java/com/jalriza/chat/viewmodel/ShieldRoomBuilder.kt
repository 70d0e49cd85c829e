/*
 * Sets up a request through the repository with the given map that shields a room or removes the
 * shield. Success runs the caller's callback, and errors go to a handler that does nothing.
 */
package com.jalriza.chat.viewmodel

import request.RequestBuilder

internal class ShieldRoomBuilder(
    private val cancel: Boolean,
    private val model: ChatRoomViewModel,
    private val map: Map<String, String>,
    private val onSuccess: () -> Unit,
) : (RequestBuilder<Any>) -> Unit {
    override fun invoke(builder: RequestBuilder<Any>) {
        builder.request {
            // The flag is inverted here: false shields the room, and true cancels the shield.
            if (!cancel)
                model.repository.shieldRoom(map)
            else
                model.repository.cancelShieldRoom(map)
        }
        builder.onSuccess {
            onSuccess()
        }
        builder.onError(ShieldRoomErrorHandler)
    }
}
