/*
 * Shares a merged chat record. It shows a toast, sets sendState to 1 and saves the record, as a
 * one-item list with its session ID for single sessions and alone otherwise. Its Gson JSON then
 * goes to MsgHelp.setMyMsg.
 */
package com.jalriza.chat.view

import app.util.ToastUtils
import com.google.gson.Gson
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp

class ShareMergerChatAction(private val session: ChatSession) : Function1<MergerChat, Unit> {

    override fun invoke(info: MergerChat) = shareChat(info)

    private fun shareChat(chat: MergerChat) {
        ToastUtils.showAppToast("已分享")
        chat.sendState = 1
        if (session.isSingle == 1) ChatDBManager.get().insertMergerChats(listOf(chat), chat.sessionID, true)
        else ChatDBManager.get().insertMergerChat(chat, false)
        val json = Gson().toJson(chat)
        MsgHelp.setMyMsg(json)
    }
}
