/*
 * Requests session info, sending pid converted to a string as the only parameter.
 */
package com.jalriza.chat.viewmodel

class SessionInfoAction(
    private val model: ChatViewModel,
    private val pid: Long
) {
    suspend operator fun invoke() = model.repository.getSessionInfo(mapOf("pid" to pid.toString()))
}
