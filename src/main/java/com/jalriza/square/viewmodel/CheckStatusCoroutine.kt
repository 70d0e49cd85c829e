/*
 * Suspends on repository.unlikeNote with the params map as given and returns whatever that call
 * returns.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.checkStatusCoroutine(params: Map<String, String>) = repository.unlikeNote(params)
