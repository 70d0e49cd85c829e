/*
 * Forwards the parameter map to repository.rateNote and returns its nullable result.
 */
package com.jalriza.square.viewmodel

internal suspend fun NoteViewModel.rateNoteRequest(param: MutableMap<String, Any?>): Any? {
    return repository.rateNote(param)
}
