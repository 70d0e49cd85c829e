/*
 * Suspend action that sends the given map to the repository to close a user's microphone.
 */
package com.jalriza.chat.viewmodel

internal class CloseUserMicAction(
    private val model: ChatRoomViewModel,
    private val map: Map<String, String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.repository.closeUserMic(map)
}
