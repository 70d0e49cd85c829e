package com.jalriza.chat.viewmodel

/**
 * Closes the microphone in the given room.
 */
private suspend fun closeMic(model: ChatRoomViewModel, room: String): Any? {
    // Only the room id is sent, under the same key that applyMic uses.
    return model.repository.closeMic(mapOf(Pair("room", room)))
}
