package com.jalriza.business.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface FriendInfo : IProvider {

    /**
     * Returns Any, so callers must cast the result themselves.
     */
    fun getFriendByUid(userID: Long): Any

    fun getFriendsInfo():Map<Long,String>
}
