/*
 * Asks the repository to delete one message, passing isGroup along and the message ID under "id"
 * as a string.
 */
package com.jalriza.chat.viewmodel

internal class DeleteMsgSuspendLambda(
    private val model: ChatViewModel,
    private val isGroup: Boolean,
    private val messageId: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val params = mapOf("id" to messageId.toString())
        return model.repository.deleteMsg(isGroup, params)
    }
}
