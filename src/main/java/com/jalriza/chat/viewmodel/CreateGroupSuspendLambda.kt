/*
 * Calls the repository's createGroup with the given parameters and returns its result.
 */
package com.jalriza.chat.viewmodel

internal class CreateGroupSuspendLambda(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.repository.createGroup(params)
}
