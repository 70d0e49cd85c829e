/*
 * Hands a NoteItem unchanged to the supplied handler.
 */
package com.jalriza.square.viewmodel

import com.jalriza.square.db.entity.NoteItem

internal class RateNoteResultCallback(
    private val onResult: (NoteItem) -> Unit
) {
    operator fun invoke(it: NoteItem) {
        onResult(it)
    }
}
