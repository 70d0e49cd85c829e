package com.jalriza.chat.viewmodel

/**
 * Passes the caller's map to quitGroup unchanged; no keys are added here.
 */
suspend fun ChatViewModel.QuitGroupCoroutine(map: MutableMap<String, Any?>) = repository.quitGroup(map)
