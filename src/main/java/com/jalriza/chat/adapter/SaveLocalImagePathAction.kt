/*
 * Callback that receives an image path. When the extra info has isHasViewOriginal set, it stores
 * the path as imageLocalPath, turns the info back into the chat's extra JSON and saves the chat
 * using the adapter's isSingleChat.
 */
package com.jalriza.chat.adapter

import app.util4.JsonUtil
import app.util.DebugLog
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager

class SaveLocalImagePathAction(
    private val info: ChatExtraInfo?, private val chat: MergerChat, private val adapter: ChatAdapter
) : (String) -> Unit {
    override fun invoke(path: String) {
        info?.let {
            DebugLog.debug("是否为原图${it.isHasViewOriginal} $path")
            // A null info or a false flag drops the path and leaves the chat and the database
            // unchanged.
            if (it.isHasViewOriginal) {
                it.imageLocalPath = path
                chat.extraJson = JsonUtil.toJson(it)
                ChatDBManager.get().insertMergerChat(chat, adapter.isSingleChat)
            }
        }
    }
}
