/*
 * Supplies a new NoteListState on each call, built with its no-argument constructor.
 */
package com.jalriza.square.view

import state.NoteListState

internal object DefaultStateFactory : () -> NoteListState {
    override fun invoke(): NoteListState = NoteListState()
}
