/*
 * Passes the caller-built params map unchanged to the repository's inviteIntoGroup call.
 */
package com.jalriza.chat.viewmodel

class InviteAction(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() = model.repository.inviteIntoGroup(params)
}
