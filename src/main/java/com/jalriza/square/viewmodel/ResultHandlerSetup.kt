package com.jalriza.square.viewmodel

import request.RequestBuilder

// Picks the repository call by isUpdate and wires success and error callbacks.
class ResultHandlerSetup(
    private val isUpdate: Boolean,
    private val model: NoteViewModel,
    private val params: Map<String, Any>,
    private val successCallback: (Any) -> Unit,
    private val errorCallback: (String) -> Unit
) : (RequestBuilder<Any>) -> Unit {
    override fun invoke(builder: RequestBuilder<Any>) {
        builder.request {
            // True calls updateNote and false calls publishNote, with the same params either
            // way.
            if (isUpdate) model.repository.updateNote(params) else model.repository.publishNote(params)
        }
        builder.onSuccess { successCallback(it) }
        // A null message reaches errorCallback as an empty string.
        builder.onError { errorCallback(it.message ?: "") }
    }
}
