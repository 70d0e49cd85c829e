package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatRoom
import com.jalriza.corelib.http.ApiPageResult

/**
 * Passes the matching chat rooms on to the success callback.
 */
class ChatRoomViewModelMatchingRoomsSuccess(private val onSuccess: (data : ApiPageResult<ChatRoom>) -> Unit) : Function1<ApiPageResult<ChatRoom>, Unit> {
    override fun invoke(it: ApiPageResult<ChatRoom>) {
        // The result is passed on unchanged, even when no rooms match.
        onSuccess(it)
    }
}
