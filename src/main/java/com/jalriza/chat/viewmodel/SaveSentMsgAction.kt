/*
 * Serializes a chat entity to JSON with Gson and hands the string to MsgHelp.setMyMsg.
 */
package com.jalriza.chat.viewmodel

import com.google.gson.Gson
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.manager.MsgHelp

object SaveSentMsgAction {
    fun save(position: Int, entity: MergerChat) {
        MsgHelp.setMyMsg(Gson().toJson(entity))
    }
}
