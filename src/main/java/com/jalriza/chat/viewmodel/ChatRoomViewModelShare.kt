/*
 * Fills in a request builder that shares a message to a friend or a group, depending on the
 * session, and passes the returned MergerChat to the caller's callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import request.RequestBuilder

/**
 * Shares to a friend for single sessions, otherwise to a group.
 */
class ChatRoomViewModelShare(private val session: ChatSession, private val model: ChatRoomViewModel, private val map: Map<String, String>, private val onSuccess: (data : MergerChat) -> Unit) : Function1<RequestBuilder<MergerChat>, Unit> {
    override fun invoke(it: RequestBuilder<MergerChat>) {
        it.onRequest {
            // Only isSingle equal to 1 picks the friend share; 0 or any other value sends the
            // share to the group.
            if (session.isSingle == 1) {
                model.repository.shareToFriend(map)
            } else {
                model.repository.shareToGroup(map)
            }
        }
        it.onSuccess { data : MergerChat ->
            onSuccess(data)
        }
        // On failure the onSuccess callback is not called, so the caller gets no signal.
        it.onError {
            //忽略错误
        }
    }
}
