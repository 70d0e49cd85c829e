/*
 * Collects send results as pairs of a message ID and JSON text, and applies them to chats that are
 * still sending or have failed. The JSON is a list of two strings: the request chat, then the
 * server chat. The server chat's sendState picks the outcome. Success passes the server chat plus
 * the session ID, old ID and new ID to setResultToSend. Failure passes the session ID and old ID
 * to setResultSendFailure.
 */
package com.jalriza.chat.view

import app.util.DebugLog
import com.google.gson.Gson
import com.jalriza.chat.db.entity.MergerChat
import kotlinx.coroutines.flow.FlowCollector

class SendStateCollector(private val activity: ChatActivity) :
    FlowCollector<Pair<Int, String>?> {
    override suspend fun emit(value: Pair<Int, String>?) {
        handleResult(value)
    }
    private suspend fun handleResult(it: Pair<Int, String>?) {
        // A null emission is ignored.
        it ?: return
        DebugLog.debug("消息ID: ${it.first}  数据:${it.second}")
        // Only chats in state 0 or 2 are matched, so items already marked sent are skipped.
        val needToAlterChats =
            activity.msgAdapter.items.filter { chat -> chat.sendState == 0 || chat.sendState == 2 }
        for (chat in needToAlterChats) {
            if (chat.messageID == it.first) {
                if (!it.second.isNullOrEmpty()) {
                    val data =
                        Gson().fromJson<List<String>>(it.second, StringListTypeToken().type)
                    // Index 1 holds the server's copy and index 0 the request; a list shorter than
                    // two throws here.
                    val chatServer = Gson().fromJson(data[1], MergerChat::class.java)
                    val chatRequest = Gson().fromJson(data[0], MergerChat::class.java)

                    when (chatServer.sendState) {
                        1 -> {    // 成功
                            activity.setResultToSend(
                                chatServer, listOf(
                                    chatRequest.sessionID.toString(),
                                    chatRequest.messageID.toString(),
                                    chatServer.messageID.toString()
                                )
                            )
                        }

                        2 -> {   // 发送失败
                            activity.setResultSendFailure(
                                listOf(
                                    chatRequest.sessionID.toString(),
                                    chatRequest.messageID.toString()
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }
}
