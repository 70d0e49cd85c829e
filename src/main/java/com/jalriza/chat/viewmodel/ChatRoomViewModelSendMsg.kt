package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.MergerChat

/**
 * Sends a message with the given parameters.
 */
private suspend fun sendMsg(model: ChatRoomViewModel, map: Map<String, Any?>): MergerChat {
    // The map goes to the repository as given, and no keys are added here.
    return model.repository.sendMsg(map)
}
