/*
 * Zero-argument callback that asks the adapter's listener, if one is set, to resend the bound
 * chat.
 */
package com.jalriza.chat.adapter

import com.jalriza.chat.db.entity.MergerChat

class ChatMessageCallback(
    private val adapter: ChatAdapter, private val chat: MergerChat
) : () -> Unit {
    override fun invoke() {
        // 处理消息重发逻辑
        adapter.listener?.onResend(chat)
    }
}
