/*
 * Resends the message at position. It resets the send state and time, decides whether a timestamp
 * shows, and moves the chat to the end of the list. It then saves the chat and its session entry
 * and sends it on an IO coroutine. A following type-7 item with a negative message ID may be
 * removed with it and deleted from the database.
 */
package com.jalriza.chat.view

import androidx.lifecycle.lifecycleScope
import app.chat.binding.ChatActivityBinding
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendMessageAction(
    private val activity: ChatActivity,
    private val chat: MergerChat,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val binding = activity.binding as ChatActivityBinding
        binding.rvList.scrollToPosition(activity.msgAdapter.itemCount - 1)

        // checkMergerChat keeps the next item only when it is type 7 with a negative messageID.
        // Any other item, or an index past the end, leaves it null.
        var checkMergerChat: MergerChat? = null
        val tailChat = activity.msgAdapter.items
        try {
            checkMergerChat = tailChat[position + 1]
            if (checkMergerChat != null && (checkMergerChat.type != 7 ||
                checkMergerChat.messageID >= 0)
            ) {
                checkMergerChat = null
            }
        } catch (e: Exception) {
            checkMergerChat = null
        }

        // sendState 0 marks the chat as sending; SendStateCollector only matches chats in state 0
        // or 2.
        chat.sendState = 0
        val currentTime = System.currentTimeMillis()
        chat.time = currentTime

        // The reference is the item with the largest showTime, or the last item if none has one,
        // and its time is compared. Example: a 700000 ms gap is at least 600000, so the chat gets
        // its own timestamp, while a 300000 ms gap gives 0.
        val lastTime = activity.msgAdapter.items.filter {
            it.showTime > 0L
        }.maxByOrNull { it.showTime } ?: activity.msgAdapter.items.lastOrNull()

        if (lastTime != null) {
            val timeDiff = currentTime - lastTime.time
            chat.showTime = if (timeDiff >= 600000L) currentTime else 0L
        } else {
            chat.showTime = currentTime
        }

        // Nothing is moved when the chat is already the last item.
        if (position != activity.msgAdapter.itemCount - 1) {
            if (checkMergerChat != null) {
                val index = activity.msgAdapter.items.indexOf(checkMergerChat)
                activity.msgAdapter.removeAt(index)

                // After the removal, the chat is moved and the item deleted from the database only
                // if the index was found and differs from the new last index.
                val validRange = index >= 0 && index != activity.msgAdapter.itemCount - 1
                if (validRange) {
                    activity.msgAdapter.removeAt(position)
                    activity.msgAdapter.add(chat)
                    ChatDBManager.get().deleteMergerChatByMsgID(
                        checkMergerChat.sessionID,
                        checkMergerChat.messageID,
                        activity.extraIsSingle
                    )
                }
            } else {
                activity.msgAdapter.removeAt(position)
                activity.msgAdapter.add(chat)
            }
        }

        // Repeats the scroll to the last item 300 ms later, after the adapter changes above.
        binding.rvList.postDelayed({
            binding.rvList.scrollToPosition(
                activity.msgAdapter.itemCount - 1
            )
        }, 300)

        activity.insertToSessionList(chat, chat.content)
        ChatDBManager.get().insertMergerChat(chat, activity.extraIsSingle)

        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.sendChatCoroutine(chat)
        }
    }
}
