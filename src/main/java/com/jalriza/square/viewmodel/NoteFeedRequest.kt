/*
 * Forwards the parameter map to repository.noteFeed and returns its non-null result.
 */
package com.jalriza.square.viewmodel

internal suspend fun NoteViewModel.noteFeedRequest(param: MutableMap<String, Any?>): Any {
    return repository.noteFeed(param)
}
