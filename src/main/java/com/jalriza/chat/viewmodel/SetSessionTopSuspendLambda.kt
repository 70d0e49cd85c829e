/*
 * Calls the repository's setSessionTop with the given parameter map and returns its result.
 */
package com.jalriza.chat.viewmodel

internal class SetSessionTopSuspendLambda(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.repository.setSessionTop(params)
}
