/*
 * Builds the same chat extras directly from a ChatSession the caller already holds, so there is no
 * database lookup, and starts ChatActivity from the receiving activity.
 */
package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalriza.chat.db.entity.ChatSession

/**
 * 从会话 Session 跳转到聊天页
 *
 * - msgTime - 消息时间
 * - isMatching - 匹配模式标识
 */
fun Activity.openChatFromSession(
    item: ChatSession,
    msgTime: Long = 0L,
    isMatching: Boolean = false
) {
    val bundle = Bundle().apply {
        putLong("session_id", item.sessionID)
        putBoolean("is_single", item.isSingle == 1)
        putLong("Other", item.userID)
        putString("String", item.name)
        putString("session_avatar", item.avatar)
        putInt("is_notice", item.isNotice)
        putInt("is_top", item.isTop)
        putInt("is_friend", item.isFriend)
        putInt("msg_count", item.count)
        // Carries a message time and a matching flag instead of a message id and a search keyword;
        // they default to 0 and false.
        putLong("msg_time", msgTime)
        putBoolean("isVip", item.isNickVip)
        putBoolean("is_matching", isMatching)
    }
    startActivity(Intent(this, ChatActivity::class.java).apply { putExtras(bundle) })
}
