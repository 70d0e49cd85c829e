/*
 * Suspends on the repository's parameterless requestDefaultApi call and returns its result.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.RequestDefaultApiCoroutine() = repository.requestDefaultApi()
