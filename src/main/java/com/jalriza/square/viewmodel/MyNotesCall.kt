/*
 * Suspends while forwarding the request body unchanged to repository.myNotes, returning its
 * result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.myNotesCall(body: Map<String, Any>) =
    repository.myNotes(body)
