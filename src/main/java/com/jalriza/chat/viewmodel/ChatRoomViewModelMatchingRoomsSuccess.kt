package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.ApiPageResult

/**
 * Passes the matching chat rooms on to the success callback.
 */
class ChatRoomViewModelMatchingRoomsSuccess(private val onSuccess: (data : ApiPageResult) -> Unit) : Function1<ApiPageResult, Unit> {
    override fun invoke(it: ApiPageResult) {
        // The result is passed on unchanged, even when no rooms match.
        onSuccess(it)
    }
}
