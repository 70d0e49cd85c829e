/*
 * Waits 500 ms, then turns the input panel's long-click-to-at flag off.
 */
package com.jalriza.chat.view

import kotlinx.coroutines.delay

suspend fun ChatActivity.longClickResetCoroutine() {
    delay(500)
    binding.chatInputPanel.setLongClickToAt(false)
}
