/*
 * Routes user updates from other modules into square-side caches. Follow state goes to NoteCache,
 * note-name pairs go to BlockedUserCache and friend changes go to FriendStatusCache. Both init and
 * sendLinkOpen are left empty.
 */
package com.jalriza.square.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.UpdateNoteData
import com.jalriza.square.fragment.NoteCache
import cache.BlockedUserCache
import state.FriendStatusCache

@Route(path = "/square/UpdateNoteDataImpl")
class UpdateNoteDataImpl : UpdateNoteData {
    override fun init(context: Context?) {
    }

    override fun sendLinkOpen() {
    }

    override fun setUserConcern(userID: Long, isConcern: Boolean) {
        NoteCache.putCheckState(userID, isConcern)
    }

    override fun updateUserNoteName(pair: Pair<Long, String>) {
        BlockedUserCache.updateNoteName(pair)
    }

    override fun updateIsFriend(userID: Long) {
        FriendStatusCache.instance.friendCache.updateFriend(userID)
    }
}
