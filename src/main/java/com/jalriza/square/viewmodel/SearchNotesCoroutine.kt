/*
 * Runs a repository searchNote call with the stored params plus the keyword.
 */
package com.jalriza.square.viewmodel

class SearchNotesCoroutine(
    private val model: NoteViewModel,
    private val keyword: String,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Any? {
        // Map plus a pair builds a new map and replaces any existing keywords entry, so {page=1}
        // becomes {page=1, keywords=k}.
        return model.repository.searchNote(params + ("keywords" to keyword))
    }
}
