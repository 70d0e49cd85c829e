package com.jalriza.chat.viewmodel

import com.jalriza.chat.view.ChatRoomActivity

/**
 * Sends a message with the given parameters.
 */
private suspend fun sendMsg(model: ChatRoomViewModel, map: Map<String, String>): ChatRoomActivity.ChatRoomMsgBean? {
    // This function is private to its file, so it does not clash with the identical sendMsg in
    // ChatRoomViewModelSendMsg.kt.
    return model.repository.sendMsg(map)
}
