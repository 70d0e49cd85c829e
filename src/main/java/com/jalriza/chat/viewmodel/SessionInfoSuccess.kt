/*
 * Passes each ChatConfig it receives unchanged to the onSuccess callback supplied at construction.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatConfig

class SessionInfoSuccess(
    private val onSuccess: (ChatConfig) -> Unit
) : Function1<ChatConfig, Unit> {
    override fun invoke(p1: ChatConfig) {
        onSuccess(p1)
    }
}
