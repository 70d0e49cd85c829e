package com.jalriza.square.viewmodel

/**
 * Forwards params unchanged to repository.launchComment, adding no keys and no checks.
 */
private suspend fun NoteViewModel.postCommentCoroutine(params: Map<String, String>) = repository.launchComment(params)
