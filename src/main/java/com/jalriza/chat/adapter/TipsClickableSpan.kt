/*
 * Clickable span for tip text that routes clicks by tip type: type 1 sends the chat to
 * onCustomAction, type 2 asks the listener to refresh the list, and anything else does nothing.
 */
package com.jalriza.chat.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jalriza.chat.data.ChatTipsInfo
import com.jalriza.chat.db.entity.MergerChat

class TipsClickableSpan(
    private val info: ChatTipsInfo?, private val adapter: ChatAdapter, private val chat: MergerChat
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (info?.type == 1) {
            adapter.listener?.onCustomAction(chat)
        } else if (info?.type == 2) {
            adapter.listener?.onRefreshList()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The superclass applies the link color and an underline, and this line then removes the
        // underline.
        ds.isUnderlineText = false
    }
}
