/*
 * Loads group chat message read counts by passing the caller's params to the repository unchanged.
 */
package com.jalriza.chat.viewmodel

class ReadCountAction(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() = model.repository.loadGroupChatMsgReadCount(params)
}
