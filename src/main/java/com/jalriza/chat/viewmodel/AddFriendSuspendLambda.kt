/*
 * Asks the repository to add a friend by session ID, sent as a string with an empty sqtext.
 */
package com.jalriza.chat.viewmodel

internal class AddFriendSuspendLambda(
    private val model: ChatViewModel,
    private val sessionId: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val params = mapOf("sessionID" to sessionId.toString(), "sqtext" to "")
        return model.repository.addFriendBySessionID(params)
    }
}
