/*
 * Runs the repository's room password check with the given map and returns the room, or null.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatRoom

internal class CheckRoomPwdAction(
    private val model: ChatRoomViewModel,
    private val map: Map<String, String>,
) : suspend () -> ChatRoom? {
    override suspend fun invoke(): ChatRoom? = model.repository.checkRoomPwd(map)
}
