/*
 * Polling loop: while the scope is active, it calls ChatPollingManager.fetchData only when no
 * request is in flight, the app is not in the background and a user token exists.
 */
package com.jalriza.chat.manager

import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class StartPollingTask:suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        while (p1.isActive) {

            if (!ChatPollingManager.isRequesting && !BackTag.isBackground && AppManager.userToken.isNotEmpty()) {
                ChatPollingManager.fetchData()
            }
            // delay is cancellable, so cancelling the scope also ends the loop here.
            delay(ChatPollingManager.pollingInterval)
        }
    }

}
