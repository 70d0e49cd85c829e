/*
 * A suspending task that passes a polled SessionResult's inputStatus to MsgHelp.updateInputStatus.
 */
package com.jalriza.chat.manager

import kotlinx.coroutines.CoroutineScope

class FetchDataStatusUpdate(private val sessions:SessionResult):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        MsgHelp.updateInputStatus(sessions.inputStatus)
    }

}
