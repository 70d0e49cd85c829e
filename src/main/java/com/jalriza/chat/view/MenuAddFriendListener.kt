/*
 * Menu confirm callback: after the interface default runs, it starts the activity's add-friend
 * flow via toAddFriend.
 */
package com.jalriza.chat.view

import com.jalriza.chat.dialog.ChatMenuDialog

/**
 * ChatMenuDialog 的"添加好友"选项回调.
 */
class MenuAddFriendListener(private val activity: ChatActivity) :
    ChatMenuDialog.ChatMenuListener {
    override fun onConfirm() {
        super.onConfirm()
        activity.toAddFriend()
    }
}
