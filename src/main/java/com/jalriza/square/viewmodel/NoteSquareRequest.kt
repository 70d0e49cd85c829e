/*
 * Forwards the parameter map to repository.noteSquare and returns its non-null result.
 */
package com.jalriza.square.viewmodel

internal suspend fun NoteViewModel.noteSquareRequest(param: MutableMap<String, Any?>): Any {
    return repository.noteSquare(param)
}
