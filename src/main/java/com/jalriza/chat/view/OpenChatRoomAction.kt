/*
 * Copies the room's id, token, user and room details into the given MpaasConfig. It then starts
 * ChatRoomActivity with that config as the "Serializable" extra.
 */
package com.jalriza.chat.view

import android.content.Intent
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.MpaasConfig

class OpenChatRoomAction(val room: ChatRoom,private  val chatActivity: ChatActivity):(MpaasConfig)->Unit{
    override fun invoke(it: MpaasConfig) {
        it.roomId = room.room
        it.rtoken = room.token
        it.userAvatar = room.avatar
        // The config holds the uid as text.
        it.uid = room.uid.toString()
        it.userName = room.nickname
        it.roomName = room.name
        it.roomType = room.type
        it.roomSortName = room.sortName
        it.roomDesc = room.roomDesc
        val intent = Intent(chatActivity, ChatRoomActivity::class.java)
        intent.putExtra("Serializable",it)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        chatActivity.startActivity(intent)
    }
}
