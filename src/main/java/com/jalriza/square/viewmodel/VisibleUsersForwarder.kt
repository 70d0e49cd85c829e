/*
 * A function-object wrapper that passes each NoteVisibleUserResult to its callback exactly as it
 * was received.
 */
package com.jalriza.square.viewmodel

import com.jalriza.square.data.NoteVisibleUserResult

class VisibleUsersForwarder(private val callback: (NoteVisibleUserResult) -> Unit) : (NoteVisibleUserResult) -> Unit {
    override fun invoke(result: NoteVisibleUserResult) {
        callback(result)
    }
}
