package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatRoom
import com.jalriza.corelib.http.ApiPageResult

/**
 * Requests the first page of matching chat rooms in random order.
 */
private suspend fun matchingChatRooms(model: ChatRoomViewModel): ApiPageResult<ChatRoom>? {
    // Page and sort are fixed, so every call asks for page 1 sorted by rand.
    return model.repository.matchingChatRooms(mapOf(Pair("page", "1"), Pair("sort", "rand")))
}
