/*
 * Forwards order state changes from the share order detail dialog to the chat screen. Each change
 * is tagged with the message ID of the chat this listener was built for, so only that message's
 * remaining time is updated.
 */
package com.jalriza.chat.view

import app.util.DebugLog
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.dialog.ShareOrderDetailDialog

class OrderTimeListener(
    private val chat: MergerChat,
    private val activity: ChatActivity
) : ShareOrderDetailDialog.OrderStateListener {

    override fun onOrderStateChanged(state: Int, status: String, remainTime: Long) {
        val messageID = chat.messageID
        DebugLog.debug("目标消息ID ：$messageID")
        activity.updateOrderRemainTime(messageID, state, status, remainTime)
    }
}
