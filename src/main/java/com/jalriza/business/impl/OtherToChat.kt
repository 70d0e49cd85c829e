/*
 * ARouter provider contract through which other modules reach chat: reloading a chat-room list
 * fragment, opening chat pages from square or mall, sharing goods or notes into chat, and checking
 * the chat room. Each call except the reload takes the current FragmentActivity.
 */
package com.jalriza.business.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface OtherToChat : IProvider {

    fun reloadChatRoomList(fragment: Fragment)

    fun squareToChatPage(activity: FragmentActivity,userID:Long,sessionID:Long)

    fun mallToChatPage(activity: FragmentActivity,msg:String)

    fun shareGoodsToChat(activity: FragmentActivity,goodsID:Int)

    fun shareNoteToChat(activity: FragmentActivity,noteID:Long,noteExtra:String)

    fun checkIsInChatRoom(activity: FragmentActivity)
}
