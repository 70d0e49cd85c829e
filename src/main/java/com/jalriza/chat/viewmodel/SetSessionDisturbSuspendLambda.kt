/*
 * Calls the repository's setSessionDisturb with the given parameter map and returns whatever it
 * yields.
 */
package com.jalriza.chat.viewmodel

internal class SetSessionDisturbSuspendLambda(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.repository.setSessionDisturb(params)
}
