package com.jalriza.chat.viewmodel

/**
 * The map goes to renameUserGroupNick unchanged; no keys are added here.
 */
suspend fun ChatViewModel.RenameUserGroupNickCoroutine(map: MutableMap<String, Any?>) = repository.renameUserGroupNick(map)
