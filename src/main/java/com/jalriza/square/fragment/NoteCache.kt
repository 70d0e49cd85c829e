package com.jalriza.square.fragment

import com.jalriza.square.db.entity.NoteItem

/**
 * Process-wide maps with no locking or eviction. Getters expose the live maps as read-only views,
 * so callers see later puts.
 */
object NoteCache {
    private val noteItems = mutableMapOf<Long, NoteItem>()
    private val checkStates = mutableMapOf<Long, Boolean>()
    private val releaseRecords = mutableMapOf<Any, Any>()
    private val noteRecords = mutableMapOf<Any, Any>()
    private val userRecords = mutableMapOf<Any, Any>()
    private val tagRecords = mutableMapOf<Any, Any>()
    private val statusRecords = mutableMapOf<Any, Any>()

    fun getUserRecords(): Map<Any, Any> {
        return userRecords
    }

    fun getCheckStates(): Map<Long, Boolean> {
        return checkStates
    }

    fun getStatusRecords(): Map<Any, Any> {
        return statusRecords
    }

    fun getReleaseRecords(): Map<Any, Any> {
        return noteRecords
    }

    fun getNoteItems(): Map<Long, NoteItem> {
        return noteItems
    }

    fun getNoteRecords(): Map<Any, Any> {
        return releaseRecords
    }

    fun getTagRecords(): Map<Any, Any> {
        return tagRecords
    }

    fun putNoteItem(id: Long, item: NoteItem) {
        noteItems[id] = item
    }

    /**
     * A later put for the same id overwrites the earlier value.
     */
    fun putCheckState(id: Long, checked: Boolean) {
        checkStates[id] = checked
    }
}
