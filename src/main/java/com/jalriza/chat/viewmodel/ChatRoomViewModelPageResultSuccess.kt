package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatRoom
import com.jalriza.corelib.http.ApiPageResult

/**
 * Passes the loaded page result on to the success callback.
 */
class ChatRoomViewModelPageResultSuccess(private val onSuccess: (data : ApiPageResult<ChatRoom>) -> Unit) : Function1<ApiPageResult<ChatRoom>, Unit> {
    /**
     * The page result reaches the callback unchanged, even when it holds no items.
     */
    override fun invoke(it: ApiPageResult<ChatRoom>) {
        onSuccess(it)
    }
}
