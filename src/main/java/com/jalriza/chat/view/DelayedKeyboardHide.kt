/*
 * Suspend step that must run in a coroutine: it waits 150 ms, then hides the keyboard via
 * keyboardHelper.
 */
package com.jalriza.chat.view

import kotlinx.coroutines.delay

/** delay(150) 后通过 keyboardHelper 收起键盘. */
internal class DelayedKeyboardHide(private val activity: ChatActivity) {
    suspend fun run() {
        delay(150)
        activity.keyboardHelper.hideKeyboard()
    }
}
