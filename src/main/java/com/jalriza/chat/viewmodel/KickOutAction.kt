/*
 * Passes the caller-built params map unchanged to the repository's kickOutGroup call.
 */
package com.jalriza.chat.viewmodel

class KickOutAction(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() = model.repository.kickOutGroup(params)
}
