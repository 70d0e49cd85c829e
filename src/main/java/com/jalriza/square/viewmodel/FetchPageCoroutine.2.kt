package com.jalriza.square.viewmodel

class FetchPageCoroutine(
    private val model: NoteViewModel,
    private val params: Map<String, Any>
) {
    /**
     * Delegates to repository.essenceNote with params; the result is untyped Any?.
     */
    suspend operator fun invoke(): Any? {
        return model.repository.essenceNote(params)
    }
}
