package com.jalriza.chat.viewmodel

import com.jalriza.chat.view.ChatRoomActivity

/**
 * Sends a message with the given parameters.
 */
private suspend fun sendMsg(model: ChatRoomViewModel, map: Map<String, String>): ChatRoomActivity.ChatRoomMsgBean? {
    // The map goes to the repository as given, and no keys are added here.
    return model.repository.sendMsg(map)
}
