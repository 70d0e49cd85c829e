/*
 * Completes a note removal by marking the id in NoteCache, removing it from the repository, and
 * closing the activity.
 */
package com.jalriza.square.view

import com.jalriza.square.fragment.NoteCache
import app.square.repository.SquareRepository

class FinishWithResultAction(private val commentId: Long, private val activity: MyNoteActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        NoteCache.releaseRecords.put(commentId, commentId)
        SquareRepository.getInstance().removeNote(commentId)
        // Result code 104 carries the id under the "Long" extra and must be set before finish.
        activity.setResult(
            104,
            android.content.Intent().apply { putExtra("Long", commentId) }
        )
        activity.finish()
    }
}
