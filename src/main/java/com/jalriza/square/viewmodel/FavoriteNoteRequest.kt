/*
 * Forwards the parameter map unchanged to repository.favoriteNote and returns its nullable result.
 */
package com.jalriza.square.viewmodel

internal suspend fun NoteViewModel.favoriteNoteRequest(param: MutableMap<String, Any?>): Any? {
    return repository.favoriteNote(param)
}
