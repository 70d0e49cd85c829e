/*
 * Opens the chat screen for a stored session. It looks the session up by id, copies its fields
 * into extras and starts ChatActivity with a message id and a search keyword to focus on.
 */
package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalriza.chat.db.manager.ChatDBManager

/**
 * 跳转到聊天页
 *
 * @param searchKeyword 搜索关键词（可选）
 */
fun openChatWithKeyword(activity: Activity, sessionId: Long, msgId: Int, searchKeyword: String = "") {
    val session = ChatDBManager.get().getSession(sessionId)
    // An unknown session id does nothing: no screen opens and no error is raised.
    if (session != null) {
        val bundle = Bundle().apply {
            putLong("session_id", session.sessionID)
            putBoolean("is_single", session.isSingle == 1)
            putLong("Other", session.userID)
            putString("String", session.name)
            putString("session_avatar", session.avatar)
            putInt("is_notice", session.isNotice)
            putInt("is_top", session.isTop)
            putInt("is_friend", session.isFriend)
            putInt("msg_count", session.count)
            putInt("msg_id", msgId)
            putBoolean("isVip", session.isNickVip)
            putString("extraSearchKeyword", searchKeyword)
        }
        activity.startActivity(Intent(activity, ChatActivity::class.java).apply { putExtras(bundle) })
    }
}
