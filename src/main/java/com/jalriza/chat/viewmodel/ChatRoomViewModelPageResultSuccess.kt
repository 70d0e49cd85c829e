package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.ApiPageResult

/**
 * Passes the loaded page result on to the success callback.
 */
class ChatRoomViewModelPageResultSuccess(private val onSuccess: (data : ApiPageResult) -> Unit) : Function1<ApiPageResult, Unit> {
    /**
     * The page result reaches the callback unchanged, even when it holds no items.
     */
    override fun invoke(it: ApiPageResult) {
        onSuccess(it)
    }
}
