/*
 * Suspends while forwarding the request body unchanged to repository.concernUser, returning its
 * result.
 */
package com.jalriza.square.viewmodel

private suspend fun NoteViewModel.concernUserCall(body: Map<String, Any>) =
    repository.concernUser(body)
