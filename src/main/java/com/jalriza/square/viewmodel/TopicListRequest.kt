/*
 * Forwards the parameter map to repository.topicList and returns its nullable result.
 */
package com.jalriza.square.viewmodel

internal suspend fun NoteViewModel.topicListRequest(param: MutableMap<String, Any?>): Any? {
    return repository.topicList(param)
}
