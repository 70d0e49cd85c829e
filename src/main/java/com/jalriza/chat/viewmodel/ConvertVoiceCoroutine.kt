/*
 * Suspends on the repository's convertVoice call, passing the request map straight through.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.ConvertVoiceCoroutine(map: Map<String, String>) = repository.convertVoice(map)
