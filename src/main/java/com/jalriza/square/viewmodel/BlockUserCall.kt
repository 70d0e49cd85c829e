/*
 * Suspends while forwarding the block flag and request body unchanged to repository.blockUser.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.blockUserCall(isBlock: Boolean, body: Map<String, Any>) =
    repository.blockUser(isBlock, body)
