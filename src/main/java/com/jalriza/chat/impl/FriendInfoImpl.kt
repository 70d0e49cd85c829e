/*
 * Serves friend lookups from ChatDBManager through the FriendInfo route.
 */
package com.jalriza.chat.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.FriendInfo
import com.jalriza.chat.db.manager.ChatDBManager

@Route(path = "/chat/impl/FriendInfoImpl")
class FriendInfoImpl : FriendInfo {
    override fun init(context: Context?) {}

    override fun getFriendByUid(userID: Long): Any? {
        return ChatDBManager.get().getFriendByUid(userID)
    }

    /**
     * Maps friendUid to noteName. With associate, a repeated friendUid keeps the last entry's note
     * name.
     */
    override fun getFriendsInfo(): Map<Long, String> {
        return ChatDBManager.get().getFriendsInfo()
            .associate { it.friendUid to it.noteName }
    }

}
