/*
 * Offers two routes to the repository: a private extension that forwards string params to
 * noteComments, and a class that calls essenceNote with params fixed when it is built. Each invoke
 * makes a fresh call.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchPageCoroutine(params: Map<String, String>) = repository.noteComments(params)

class FetchPageCoroutine(
    private val model: NoteViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        return model.repository.essenceNote(params)
    }
}
