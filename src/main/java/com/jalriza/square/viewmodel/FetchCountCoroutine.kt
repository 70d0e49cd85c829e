/*
 * Suspends on repository.likeNote with the params map as given and returns that call's result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchCountCoroutine(params: Map<String, String>) = repository.likeNote(params)
