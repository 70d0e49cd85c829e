package com.jalriza.square.viewmodel

/**
 * Forwards params unchanged to repository.noteComments, adding no keys and no checks.
 */
private suspend fun NoteViewModel.fetchPageCoroutine(params: Map<String, String>) = repository.noteComments(params)
