/*
 * Closes a chat room through the repository by sending a map whose only entry is the room. A null
 * room is sent as the text "null".
 */
package com.jalriza.chat.viewmodel

internal class CloseChatRoomAction(
    private val model: ChatRoomViewModel,
    private val room: String?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val map = mapOf("room" to room.toString())
        return model.repository.closeChatRoom(map)
    }
}
