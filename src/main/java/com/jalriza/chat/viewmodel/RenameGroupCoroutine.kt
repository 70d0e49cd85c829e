/*
 * Suspends on the repository's renameGroup call, passing the caller's request map directly.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.RenameGroupCoroutine(map: Map<String, String>) = repository.renameGroup(map)
