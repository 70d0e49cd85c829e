package com.jalriza.chat.view

import app.chat.binding.ChatActivityBinding
import com.jalriza.chat.widget.KeyboardHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ChatActivity {
    /**
     * Built on first access, not at construction; default lazy initialization is synchronized
     * across threads.
     */
    private val keyboardHelper by lazy { KeyboardHelper() }

    // Turns off long-click-to-@ on the input panel after a short delay.
    private val disableLongClickToAt: suspend CoroutineScope.() -> Unit = {
        delay(100)
        (binding as ChatActivityBinding).chatInputPanel.setLongClickToAt(false)
    }
}
