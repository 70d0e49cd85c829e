/*
 * ARouter provider contract for clearing cache, sharing orders, updating merged-chat avatars and
 * counting new notes per session.
 */
package com.jalriza.business.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface DBControl : IProvider {

    fun clearCache()

    fun shareOrder(chat: String, friendInfo: String)

    fun updateMergerChatAvatar(userID: Long, avatar: String)

    fun getNewNoteCount(sessionID: Int): Int
}
