/*
 * A suspend function object that returns the repository's hideNote result for its stored params.
 */
package com.jalriza.square.viewmodel

class LoadNotesCoroutine(
    private val model: NoteViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        return model.repository.hideNote(params)
    }
}
