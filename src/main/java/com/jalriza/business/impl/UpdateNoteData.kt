package com.jalriza.business.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface UpdateNoteData : IProvider {

    fun setUserConcern(userID: Long, isConcern: Boolean)

    /**
     * 用户备注名变更
     * @param first 好友id
     * @param second 备注内容
     */
    fun updateUserNoteName(pair: Pair<Long, String>)

    /**
     * 更新是否是好友
     */
    fun updateIsFriend(userID: Long)

    /**
     * Same name as UpdateChatData.sendLinkOpen, but declared on a separate interface.
     */
    fun sendLinkOpen()
}
