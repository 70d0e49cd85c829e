/*
 * Suspends on the repository's renameUserGroupNick call, passing the request map directly.
 */
package com.jalriza.chat.viewmodel

suspend fun ChatViewModel.RenameUserGroupNickCoroutine(map: Map<String, String>) = repository.renameUserGroupNick(map)
