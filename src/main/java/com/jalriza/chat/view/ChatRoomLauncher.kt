/*
 * Invoked with an MpaasConfig, it copies the captured ChatRoom's room, token, user and room fields
 * into that same object, changing the caller's config, then passes it as the "Serializable" extra
 * to ChatRoomActivity.
 */
package com.jalriza.chat.view

import android.content.Intent
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.MpaasConfig

/**
 * 把 ChatRoom 信息写入 MpaasConfig 后启动 ChatRoomActivity.
 */
class ChatRoomLauncher(private val chatRoom: ChatRoom, private val activity: ChatActivity) :
    (MpaasConfig) -> Unit {
    override fun invoke(it: MpaasConfig) {
        it.roomId = chatRoom.room
        it.rtoken = chatRoom.token
        it.userAvatar = chatRoom.avatar
        // uid is stored in its string form.
        it.uid = chatRoom.uid.toString()
        it.userName = chatRoom.nickname
        it.roomName = chatRoom.name
        it.roomType = chatRoom.type
        it.roomSortName = chatRoom.sortName
        it.roomDesc = chatRoom.roomDesc
        val intent = Intent(activity, ChatRoomActivity::class.java)
        intent.putExtra(
            "Serializable",
            it
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
