package com.jalriza.chat.viewmodel

/**
 * Updates the room manager settings with the given parameters.
 */
private suspend fun settingRoomManager(model: ChatRoomViewModel, map: Map<String, String>): Any? {
    // The map goes to the repository as given, and this function adds no keys.
    return model.repository.settingRoomManager(map)
}
