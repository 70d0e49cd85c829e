/*
 * Applies the visible-range dialog's result to a note: the range is written onto the item, the
 * item is cached in NoteCache.tagRecords and the repository is updated, while delete requests go
 * to the activity.
 */
package com.jalriza.square.view

import com.jalriza.square.data.VideoItem
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog
import com.jalriza.square.fragment.NoteCache
import app.square.repository.SquareRepository

class NoteVisibleRangeListener(private val item: VideoItem, private val activity: VideoPlayerActivity) :
    NoteVisibleRangeSettingDialog.VisibleRangeListener {
    override fun onResult(range: Int) {
        item.visibleRang = range
        super.onResult(range)
        NoteCache.tagRecords[item.noteID] = item
        SquareRepository.getInstance().updateStatus(item.noteID, range)
    }

    override fun onDelete(noteId: Long) {
        super.onDelete(noteId)
        activity.requestDeleteNote(noteId)
    }
}
