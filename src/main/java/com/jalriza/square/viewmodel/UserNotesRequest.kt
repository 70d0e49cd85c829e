/*
 * Forwards the parameter map to repository.userNotes and returns its non-null result.
 */
package com.jalriza.square.viewmodel

internal suspend fun NoteViewModel.userNotesRequest(param: MutableMap<String, Any?>): Any {
    return repository.userNotes(param)
}
