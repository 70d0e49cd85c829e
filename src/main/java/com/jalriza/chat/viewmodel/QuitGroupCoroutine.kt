/*
 * Suspends on the repository's quitGroup call, passing the caller's request map directly.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.QuitGroupCoroutine(map: Map<String, String>) = repository.quitGroup(map)
