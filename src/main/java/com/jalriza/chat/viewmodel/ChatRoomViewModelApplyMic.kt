package com.jalriza.chat.viewmodel

/**
 * Applies for a microphone in the given room.
 */
private suspend fun applyMic(model: ChatRoomViewModel, room: String): Any? {
    // Only the room id is sent, and callers use the reply just as a completion signal.
    return model.repository.applyMic(mapOf(Pair("room", room)))
}
