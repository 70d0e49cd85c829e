/*
 * Suspends while forwarding the shield flag and request body unchanged to
 * repository.shieldedNotes.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.shieldedNotesCall(isShield: Boolean, body: Map<String, Any>) =
    repository.shieldedNotes(isShield, body)
