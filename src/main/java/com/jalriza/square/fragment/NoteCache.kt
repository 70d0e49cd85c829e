package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem

/**
 * Process-wide maps with no locking or eviction, shared by the note screens.
 */
object NoteCache {
    val noteItems = mutableMapOf<Long, NoteItem>()
    val checkStates = mutableMapOf<Long, Boolean>()
    val releaseRecords = mutableMapOf<Any, Any>()
    val noteRecords = mutableMapOf<Any, Any>()
    val userRecords = mutableMapOf<Any, Any>()
    val tagRecords = mutableMapOf<Any, Any>()
    val statusRecords = mutableMapOf<Long, Long>()
    /** Friends' note names by user id, and the note a user's page last opened. */
    val userNames = mutableMapOf<Long, String>()
    val userNoteIds = mutableMapOf<Long?, Long>()

    /** The names the note screens also use for the same maps. */
    val notes get() = noteItems
    val concernStates get() = checkStates

    fun putNoteItem(id: Long, item: NoteItem) {
        noteItems[id] = item
    }

    fun putNote(id: Long, item: NoteItem) = putNoteItem(id, item)

    /**
     * A later put for the same id overwrites the earlier value.
     */
    fun putCheckState(id: Long, checked: Boolean) {
        checkStates[id] = checked
    }

    fun updateConcern(id: Long, checked: Boolean) = putCheckState(id, checked)
}
