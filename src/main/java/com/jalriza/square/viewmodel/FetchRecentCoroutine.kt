/*
 * Suspends on repository.searchNote with the params map as given and returns that call's result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchRecentCoroutine(params: Map<String, String>) = repository.searchNote(params)
