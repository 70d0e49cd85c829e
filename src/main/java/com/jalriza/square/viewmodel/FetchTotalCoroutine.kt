/*
 * Suspends on repository.publishNote with the params map as given and returns that call's result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.fetchTotalCoroutine(params: Map<String, String>) = repository.publishNote(params)
