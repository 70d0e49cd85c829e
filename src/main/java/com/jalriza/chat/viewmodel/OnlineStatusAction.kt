/*
 * Requests online status from the repository with two parameters: "sessionID" holds sessionId, and
 * "input_status" holds the string form of JsonUtil.toFlag applied to isOnline.
 */
package com.jalriza.chat.viewmodel

import app.util4.JsonUtil

class OnlineStatusAction(
    private val model: ChatViewModel,
    private val sessionId: String,
    private val isOnline: Boolean
) {
    suspend operator fun invoke() = model.repository.getUserOnlineStatus(
        mapOf(
            "sessionID" to sessionId,
            "input_status" to JsonUtil.toFlag(isOnline).toString()
        )
    )
}
