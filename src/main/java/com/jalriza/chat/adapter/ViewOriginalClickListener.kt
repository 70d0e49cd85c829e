/*
 * Popup click callback that forwards the chat and the adapter's selected text to the listener's
 * onForward.
 */
package com.jalriza.chat.adapter

import com.jalriza.chat.db.entity.MergerChat
import popup.MessagePopup

class ViewOriginalClickListener(
    private val chat: MergerChat, private val adapter: ChatAdapter
) : MessagePopup.OnClickCallback {
    override fun onClick() {
        // A non-empty originalChat replaces selectedText with the chat's full content, and that
        // change stays on the adapter; otherwise the earlier selection is forwarded.
        if (!chat.chatExtraInfo?.originalChat.isNullOrEmpty()) {
            adapter.selectedText = chat.content
        }
        adapter.listener?.onForward(chat, adapter.selectedText)
    }
}
