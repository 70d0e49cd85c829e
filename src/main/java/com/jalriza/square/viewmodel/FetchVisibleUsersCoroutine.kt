/*
 * When invoked in a coroutine, returns the repository's saveDraft result for the stored params.
 */
package com.jalriza.square.viewmodel

class FetchVisibleUsersCoroutine(
    private val model: NoteViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        return model.repository.saveDraft(params)
    }
}
