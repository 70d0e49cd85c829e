/*
 * Suspends on repository.collectNote with the params map as given and returns its result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchNotesCoroutine(params: Map<String, String>) = repository.collectNote(params)
