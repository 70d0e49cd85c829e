/*
 * Defers a repository shareNote call with fixed params until invoked inside a coroutine.
 */
package com.jalriza.square.viewmodel

class FetchSummaryCoroutine(
    private val model: NoteViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        return model.repository.shareNote(params)
    }
}
