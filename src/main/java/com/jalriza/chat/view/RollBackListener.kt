/*
 * Confirms recalling one message: it clears the input's quote if that message is quoted, stores
 * the message locally, then asks the activity to request the recall by its id.
 */
package com.jalriza.chat.view

import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.RollBackDialog
import com.jalriza.chat.db.entity.MergerChat

/**
 * 撤回消息确认回调.
 * 若该 chat 是当前 quote, 退出引用模式; 文本类记录 rollBackContent;
 * 直接 insert + requestRollback(messageID).
 */
class RollBackListener(private val chat: MergerChat, private val activity: ChatActivity) :
    RollBackDialog.RollBackListener {
    override fun onCancel() {
        super.onCancel()
    }

    override fun onConfirm() {
        super.onConfirm()
        if (activity.quoteSingleChat != null && chat.messageID == activity.quoteSingleChat?.messageID) {
            activity.binding.chatInputPanel.setQuote(false)
            activity.quoteSingleChat = null
        }
        //文本数据单独处理
        if (chat.isTypeContent()) {
            // Keeps the original text in rollBackContent before the record is saved.
            chat.rollBackContent = chat.content
        }
        ChatDBManager.get().insertMergerChat(
            chat,
            activity.extraIsSingle
        )
        activity.requestRollback(chat.messageID.toLong())
    }
}
