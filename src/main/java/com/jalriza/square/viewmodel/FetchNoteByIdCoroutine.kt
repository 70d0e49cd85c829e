/*
 * Looks up a note through repository.noteDetail, sending the Long id as a decimal string under the
 * key "id", so 42 becomes "42".
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchNoteByIdCoroutine(id: Long) =
    repository.noteDetail(mapOf("id" to id.toString()))
