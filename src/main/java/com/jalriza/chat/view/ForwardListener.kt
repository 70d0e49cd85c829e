/*
 * Handles the forward dialog's three edit callbacks for one source chat. Each creates a first
 * message of the matching kind in the target session through the activity's
 * createSingleChat*AndSave helpers and, when the note or new text is non-empty, a second text
 * message. Only when the target is the session this activity shows are the results appended to
 * msgAdapter, the dialog dismissed and doMsgAnimator run.
 */
package com.jalriza.chat.view

import app.util4.JsonUtil
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.dialog.ForwardDialog

/**
 * 转发回调: 文本/图片/视频/GIF 走对应 createSingleChatXXX 并保存; 目标会话是当前会话时,
 * 追加到 adapter 末尾并收起 forwardDialog.
 */
class ForwardListener(private val chat: MergerChat, private val activity: ChatActivity) :
    ForwardDialog.ForwardListener {
    /**
     * oldText becomes the first message; chatSession.isSingle == 1 selects single-chat mode for
     * every helper call in this class.
     */
    override fun onTextEdited(chatSession: ChatSession, oldText: String, newText: String) {
        val first = activity.createSingleChatTxtAndSave(
            true,
            chatSession.sessionID,
            oldText,
            chatSession.isSingle == 1
        )
        val second = if (newText.isNotEmpty()) {
            //需分多条发
            activity.createSingleChatTxtAndSave(
                true,
                chatSession.sessionID,
                newText,
                chatSession.isSingle == 1
            )
        } else {
            null
        }
        // Messages forwarded to another session only go through the helpers; the open list changes
        // only when the target equals this screen's extraSessionID.
        if (chatSession.sessionID == activity.extraSessionID) {
            if (first != null) {
                activity.msgAdapter.add(first)
            }
            if (newText.isNotEmpty()) {//需分两条发送
                if (second != null) {
                    activity.msgAdapter.add(second)
                }
            }
            activity.forwardDialog?.dismiss()
            activity.doMsgAnimator()
        }
    }

    /**
     * Sends the GIF at path with the source chat's extraJson, or an empty string when that is
     * null, then the note as text.
     */
    override fun onEmojiEdited(chatSession: ChatSession, path: String, note: String) {
        val first = activity.createSingleChatGifAndSave(
            true,
            chatSession.sessionID,
            path,
            chatSession.isSingle == 1,
            chat.extraJson.orEmpty()
        )
        val second = if (note.isNotEmpty()) {
            activity.createSingleChatTxtAndSave(
                true,
                chatSession.sessionID,
                note,
                chatSession.isSingle == 1
            )
        } else {
            null
        }
        if (chatSession.sessionID == activity.extraSessionID) {
            if (first != null) {
                activity.msgAdapter.add(first)
            }
            if (note.isNotEmpty()) {
                if (second != null) {
                    activity.msgAdapter.add(second)
                }
            }
            activity.forwardDialog?.dismiss()
            activity.doMsgAnimator()
        }
    }

    override fun onMediaEdited(
        chatSession: ChatSession,
        path: String,
        duration: Long,
        note: String,
        type: Int
    ) {
        // type 2 is sent as an image; any other type value is sent as a video with its duration.
        val first = if (type == 2) {
            // 转发图片的一律需要变为不可查看原图
            chat.chatExtraInfo?.let {
                it.hasViewOriginal = false
            }
            activity.createSingleChatImgAndSave(
                true,
                chatSession.sessionID,
                path,
                chatSession.isSingle == 1,
                JsonUtil.toJson(chat.chatExtraInfo)
            )
        } else {
            activity.createSingleChatVideoAndSave(
                true,
                chatSession.sessionID,
                path,
                duration,
                chatSession.isSingle == 1
            )
        }
        // As in the other callbacks, an empty note produces no second message.
        val second = if (note.isNotEmpty()) {//需分多条发
            activity.createSingleChatTxtAndSave(
                true,
                chatSession.sessionID,
                note,
                chatSession.isSingle == 1
            )
        } else {
            null
        }
        if (chatSession.sessionID == activity.extraSessionID) {
            activity.msgAdapter.add(first)
            if (note.isNotEmpty()) {
                if (second != null) {
                    activity.msgAdapter.add(second)
                }
            }
            activity.forwardDialog?.dismiss()
            activity.doMsgAnimator()
        }
    }
}
