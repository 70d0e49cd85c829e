/*
 * Routed UpdateChatData implementation. After login, it marks messages still uploading as failed
 * and writes the current user's avatar onto stored messages. sendLinkOpen opens the WebSocket
 * connection.
 */
package com.jalriza.chat.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.UpdateChatData
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.WebSocketManager
import com.jalriza.common.manager.AppManager

@Route(path = "/chat/impl/UpdateChatDataImpl")
class UpdateChatDataImpl : UpdateChatData {

    override fun afterLogin() {
        ChatDBManager.get().updateAllUploadingToFailed()
        ChatDBManager.get().updateMergerChatAvatar(AppManager.userId,AppManager.userAvatar)
    }

    override fun init(context: Context) {

    }

    override fun sendLinkOpen() {
        WebSocketManager.connect()
    }

}
