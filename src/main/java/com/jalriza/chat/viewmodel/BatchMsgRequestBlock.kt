/*
 * Sets up a request that deletes a batch of chat messages, sending the IDs of messages with
 * sendStatus 1 to the server in one comma-joined call, and gives the callback every ID counted as
 * deleted.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.ChatMediaOpenUrl
import request.RequestBuilder
import app.util.DebugLog

class BatchMsgRequestBlock(
    private val messages: List<ChatMediaOpenUrl>,
    private val model: ChatViewModel,
    private val isGroup: Boolean,
    private val callback: (List<Int>) -> Unit
) : (RequestBuilder<List<Int>>) -> Unit {

    override fun invoke(requestBuilder: RequestBuilder<List<Int>>) {
        requestBuilder.request {
            // Messages not yet sent only exist locally and need no server call
            val result = arrayListOf<Int>()
            result.addAll(messages.filter { it.sendStatus != 1 }.map { it.messageId })

            // A thrown delete is only logged, so the callback still gets the unsent IDs: for
            // example, sent 5 and 7 with unsent 6 yield [6, 5, 7], or just [6] if the call fails.
            try {
                val deleteList = messages.filter { it.sendStatus == 1 }.map { it.messageId }
                model.repository.deleteMsg(
                    isGroup,
                    mapOf("id" to deleteList.joinToString(separator = ","))
                )
                // Sent messages are reported only after the server accepted the delete
                result.addAll(deleteList)
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore " + e.message)
            }

            result
        }

        requestBuilder.onSuccess(callback)

        requestBuilder.onError(DeleteUnsentMsgErrorHandler)
    }

}
