/*
 * Builds the send-success handler: it sets sendState to 1 and inserts the session only for a
 * non-friend chat without a positive messageID. It then saves the chat through ChatDBManager and
 * reports the session.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import app.util.DebugLog

fun ChatViewModel.SendMsgSaveSuccess(
    session: ChatSession,
    onSuccess: (Pair<ChatSession, Long>) -> Unit
): (MergerChat) -> Unit {
    return { singleChat: MergerChat ->
        singleChat.sendState = 1
        //第一次聊天插入
        if (singleChat.isFriend == 0 && singleChat.messageID <= 0) {
            singleChat.type = 7
            session.content = singleChat.content
            ChatDBManager.get().insertSession(session)
        }
        ChatDBManager.get().insertMergerChat(singleChat, session.isSingle == 1)
        DebugLog.debug("发送嘿嘿的消息时间 ${singleChat.time + 10}")
        // A chat time of 1000 is reported as 1010.
        onSuccess.invoke(session to singleChat.time + 10)
    }
}
