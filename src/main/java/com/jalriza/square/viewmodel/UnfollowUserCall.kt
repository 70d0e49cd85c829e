/*
 * Suspends while forwarding the request body unchanged to repository.unfollowUser, returning its
 * result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.unfollowUserCall(body: Map<String, Any>) =
    repository.unfollowUser(body)
