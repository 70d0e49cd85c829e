/*
 * Collects lists of note items and copies the first item's isConcern flag onto every adapter item
 * with the same userId, changing them in place.
 */
package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem
import kotlinx.coroutines.flow.FlowCollector

class ConcernFlowCollector(
    private val fragment: NoteFragment
) : FlowCollector<List<NoteItem?>?> {

    override suspend fun emit(value: List<NoteItem?>?) {
        handleConcernUpdate(value)
    }

    private suspend fun handleConcernUpdate(list: List<NoteItem?>?) {
        // Only the first element is read; a null or empty list, or a null first element, is
        // ignored.
        if (list.isNullOrEmpty() || list.get(0) == null) {
            return
        }
        for (n in fragment.noteItemAdapter.items) {
            if (n.userId != list.get(0)!!.userId) continue
            n.isConcern = list.get(0)!!.isConcern
        }
    }
}
