/*
 * Sends a stored message according to its type. Text-like types go straight to requestSendChatMsg.
 * Image and video messages with a local path are uploaded first. Order, goods and logistics
 * messages are sent together with the id parsed from their JSON.
 */
package com.jalriza.chat.view

import app.util.DebugLog
import app.util4.JsonUtil
import com.jalriza.business.manager.UploadType
import com.jalriza.chat.data.GoodsDetail
import com.jalriza.chat.data.OrderDesc
import com.jalriza.chat.db.entity.MergerChat
import kotlinx.coroutines.delay

suspend fun ChatActivity.sendChatCoroutine(chat: MergerChat) {
    if (extraIsFriend == 0) {
        delay(500)
    }
    when (chat.type) {
        1 -> {
            requestSendChatMsg(chat)
        }

        2 -> {
            // A path starting with "http" is taken as already uploaded and sent as is; anything
            // else goes through uploadMediaFile.
            if (chat.image.startsWith("http")) {
                requestSendChatMsg(chat)
            } else {
                uploadMediaFile(listOf(chat))
            }
        }

        3 -> {
            requestSendChatMsg(chat)
        }

        4 -> {
            if (chat.video.startsWith("http")) {
                requestSendChatMsg(chat)
            } else {
                uploadMediaFile(listOf(chat))
            }
        }

        6 -> {
            val orderDesc = JsonUtil.fromJson<OrderDesc>(chat.order, OrderDesc::class.java)
            // If the order JSON does not parse to an object, nothing is sent.
            if (orderDesc != null) {
                requestSendChatMsg(chat, orderDesc.id)
            }
        }

        12 -> {
            requestSendChatMsg(chat)
        }

        9 -> {
            val orderDesc = JsonUtil.fromJson(chat.commodity, GoodsDetail::class.java)
            if (orderDesc != null) {
                requestSendChatMsg(chat, orderDesc.id)
            }
        }

        10 -> {
            try {
                val orderDesc = JsonUtil.fromJson<OrderDesc>(chat.logistics, OrderDesc::class.java)
                if (orderDesc != null) {
                    requestSendChatMsg(chat, orderDesc.id)
                }
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }
        }

        else -> {
            val uploadType: UploadType = UploadType.CONTENT
        }
    }
}
