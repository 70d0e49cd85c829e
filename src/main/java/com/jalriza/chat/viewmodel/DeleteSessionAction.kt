/*
 * Calls the repository's deleteSession with a two-entry map holding isSingle and sessionId, both
 * converted to strings.
 */
package com.jalriza.chat.viewmodel

class DeleteSessionAction(
    private val model: ChatViewModel,
    private val isSingle: Int,
    private val sessionId: Long
) {
    suspend operator fun invoke() = model.repository.deleteSession(
        mapOf(
            "isSingle" to isSingle.toString(),
            "sessionID" to sessionId.toString()
        )
    )
}
