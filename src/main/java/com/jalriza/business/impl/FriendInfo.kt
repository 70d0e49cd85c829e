package com.jalriza.business.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface FriendInfo : IProvider {

    /**
     * The friend's record (callers cast it), or null for someone who is not a friend.
     */
    fun getFriendByUid(userID: Long): Any?

    fun getFriendsInfo():Map<Long,String>
}
