/*
 * Hands a NoteItem unchanged to the supplied handler, with no checks or changes.
 */
package com.jalriza.square.viewmodel

import com.jalriza.square.db.entity.NoteItem

internal class NoteSquareResultCallback(
    private val onResult: (NoteItem) -> Unit
) {
    operator fun invoke(it: NoteItem) {
        onResult(it)
    }
}
