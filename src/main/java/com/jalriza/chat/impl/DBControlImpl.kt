/*
 * Implements DBControl over the ChatDBManager singleton and is registered as an ARouter route.
 * clearCache empties sessions, merged chats and the cache, then refreshes the session list and
 * zeroes the main badge. shareOrder parses a message and a friend from JSON, stores the message as
 * the user's own, and then creates or updates its session. updateMergerChatAvatar pushes an avatar
 * change into stored messages and into each group's member JSON.
 */
package com.jalriza.chat.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jalriza.business.adapter.FriendBean
import com.jalriza.business.impl.DBControl
import com.jalriza.business.manager.ARouteManager
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.db.manager.TIME_INTERVAL
import com.jalriza.chat.manager.MsgHelp
import app.util.DebugLog
import app.util4.toJson
import app.util4.toLongSafe

@Route(path = "/chat/impl/DBControlImpl")
class DBControlImpl : DBControl {
    override fun init(context: Context?) {}

    override fun clearCache() {
        val db = ChatDBManager.get()
        db.deleteAllSession()
        db.clearAllMergerChat()
        db.clearCache()
        // The refresh runs only after all three deletes, so the list is rebuilt from empty tables.
        MsgHelp.updateSessionList()
        ARouteManager.getMainPageControl()?.updateMainMsgCount(0)
    }

    override fun shareOrder(chat: String, friendInfo: String) {
        try {
            val bean: FriendBean =
                Gson().fromJson(friendInfo, FriendBean::class.java)
            val mergerChat: MergerChat = Gson().fromJson(chat, MergerChat::class.java)
            // Both flags are set to 1, whatever the JSON held.
            mergerChat.sendState = 1
            mergerChat.self = 1
            val chatTime = mergerChat.time
            val lastMergerChat =
                ChatDBManager.get().getLastMergerChat(mergerChat.sessionID, true)
            // Without an earlier message in the session, showTime keeps the value parsed from the
            // JSON.
            if (lastMergerChat != null) {
                // Example: an interval exactly equal to TIME_INTERVAL is not less, so showTime
                // becomes chatTime and the label shows.
                val interval = chatTime - lastMergerChat.time
                // Hide the time label when the previous message is less than 10 minutes old
                if (interval < TIME_INTERVAL) {
                    mergerChat.showTime = 0L
                } else {
                    mergerChat.showTime = chatTime
                }
            }
            ChatDBManager.get().insertMergerChat(mergerChat, true)
            var session = ChatDBManager.get().getSession(mergerChat.sessionID)
            if (session == null) {
                ChatDBManager.get().insertSession(ChatSession().apply {
                    this.isFriend = mergerChat.isFriend
                    this.vips = bean.vips
                    this.isTop = bean.isTop
                    this.isNotice = bean.isNotice
                    // The name uses noteName and falls back to nickname when noteName is empty.
                    this.name = if (bean.noteName.isEmpty()) bean.nickname else bean.noteName
                    this.userName = bean.nickname
                    this.sessionID = mergerChat.sessionID
                    this.userID = mergerChat.userID.toLongSafe()
                    this.time = mergerChat.time
                    this.content = mergerChat.content
                    this.type = mergerChat.type
                    this.isSingle = 1
                    this.avatar = bean.avatar
                })
            } else {
                // An existing session keeps its name, avatar and flags. Only the message fields
                // change, and insertSession saves the update.
                session.sessionID = mergerChat.sessionID
                session.userID = mergerChat.userID.toLongSafe()
                session.time = mergerChat.time
                session.content = mergerChat.content
                session.type = mergerChat.type
                ChatDBManager.get().insertSession(session)
            }
        } catch (e: Exception) {
            DebugLog.log("tryIgnore " + e.message)
        }
    }

    override fun updateMergerChatAvatar(userID: Long, avatar: String) {
        ChatDBManager.get().updateMergerChatAvatar(userID, avatar)
        val groups = ChatDBManager.get().getAllGroupInfo()
        for (group in groups) {
            val members = group.membersBean
            for (member in members) {
                if (member.userID == userID) {
                    member.avatar = avatar
                    // Only the first member with this userID gets the new avatar.
                    break
                }
            }
            group.members = members.toJson()
            // Every group is saved again, including groups that do not contain the user.
            ChatDBManager.get().insertGroupInfo(group)
        }
    }

    /**
     * Returns newNoteCount from the row fetched with ID -1L, or 0 when that lookup returns null.
     */
    override fun getNewNoteCount(sessionID: Int): Int {
        val count = ChatDBManager.get().getSessionCountById(-1L)
        if (count != null) {
            return count.newNoteCount.toInt()
        }
        return 0
    }
}
