/*
 * Holds params and, once invoked from a coroutine, returns what repository topNote gives for them.
 */
package com.jalriza.square.viewmodel

class LoadNotesPagedCoroutine(
    private val model: NoteViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        return model.repository.topNote(params)
    }
}
