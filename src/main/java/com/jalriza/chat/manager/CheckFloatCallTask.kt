/*
 * A suspending task that, run in a coroutine scope, passes its chat and that scope to
 * ChatPollingManager.checkToShowFloatCall.
 */
package com.jalriza.chat.manager

import com.jalriza.chat.db.entity.MergerChat
import kotlinx.coroutines.CoroutineScope

class CheckFloatCallTask(private val chat: MergerChat):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        ChatPollingManager.checkToShowFloatCall(p1,chat)
    }

}
