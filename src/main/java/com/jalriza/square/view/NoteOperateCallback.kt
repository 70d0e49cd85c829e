package com.jalriza.square.view

import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.NoteOperateDialog
import com.jalriza.square.fragment.NoteCache

internal class NoteOperateCallback(private val activity: SquareNoteActivity) :
    NoteOperateDialog.Listener {
    override fun onShieldChanged(isShield: Boolean) {
        activity.isNoteShield = isShield
    }

    /**
     * Mirrors the dialog's collection state onto the cached note, and does nothing if no note is
     * held. A collected note is removed from userRecords, and an uncollected one is stored under
     * its own id.
     */
    override fun onCollectionChanged(item: NoteItem) {
        activity.mNoteItem?.isCollection = item.isCollection
        activity.mNoteItem?.collectionCount = item.collectionCount
        if (item.isCollection) {
            NoteCache.userRecords.remove(item.noteID)
        } else {
            NoteCache.userRecords.put(item.noteID, item.noteID)
        }
    }
}
