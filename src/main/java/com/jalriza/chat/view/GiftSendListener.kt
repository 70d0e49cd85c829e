/*
 * Receives gift results from GiftDialog; only the chat-page callback does work, parsing the JSON
 * into a MergerChat, storing it and appending it to the list, while the others defer to interface
 * defaults.
 */
package com.jalriza.chat.view

import app.util4.JsonUtil
import app.util.DebugLog
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager

/**
 * GiftDialog 回调: 聊天页送礼后把返回的 MergerChat 写入本地库并追加到 adapter 末尾.
 */
class GiftSendListener(private val activity: ChatActivity) : GiftDialog.OnListener {
    override fun onChatPageGift(json: String) {
        super.onChatPageGift(json)
        try {
            val chat = JsonUtil.fromJson(json, MergerChat::class.java)
            if (chat != null) {
                // Set to 1 before insertion, so the stored and displayed copy carry that state.
                chat.sendState = 1
                ChatDBManager.get().insertMergerChat(chat, activity.extraIsSingle)
                activity.msgAdapter.add(chat)
                activity.doMsgAnimator()
            }
        } catch (t: Exception) {
            DebugLog.debug("tryIgnore " + t.message)
        }
    }

    override fun onChatRoomGift(json: String) {
        super.onChatRoomGift(json)
    }

    override fun onGive() {
        super.onGive()
    }
}
