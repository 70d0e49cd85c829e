/*
 * A suspending task that runs ChatPollingManager.checkToShowFloatCall for its MergerChat in the
 * coroutine scope it is invoked with.
 */
package com.jalriza.chat.manager

import com.jalriza.chat.db.entity.MergerChat
import kotlinx.coroutines.CoroutineScope

class MergerCheckFloatCallTask(private val mergerChat: MergerChat):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        ChatPollingManager.checkToShowFloatCall(p1,mergerChat)
    }

}
