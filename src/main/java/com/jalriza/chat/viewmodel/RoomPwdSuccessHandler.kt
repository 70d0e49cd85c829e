/*
 * Passes the room from a successful password check straight to the caller's callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatRoom

internal class RoomPwdSuccessHandler(
    private val onSuccess: (ChatRoom) -> Unit,
) : (ChatRoom) -> Unit {
    override fun invoke(room: ChatRoom) {
        onSuccess(room)
    }
}
