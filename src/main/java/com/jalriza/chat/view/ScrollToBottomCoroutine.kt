/*
 * Waits 100 ms, runs the message animator with 25F, then jumps the list to its last item.
 */
package com.jalriza.chat.view

import kotlinx.coroutines.delay

suspend fun ChatActivity.scrollToBottomCoroutine() {
    delay(100)
    this.doMsgAnimator(25F)
    binding.rvList.scrollToPosition(msgAdapter.itemCount - 1)
}
