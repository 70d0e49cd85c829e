/*
 * Marks a MpaasConfig as a voice or video call for the current session and fills in the session ID
 * and the contact's name and avatar. It stores the config in ChatCallManager and launches
 * CallActivity through singleLauncher with the config attached.
 */
package com.jalriza.chat.view

import android.content.Intent
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.manager.ChatCallManager

class StartCallAction(val isVideoCall: Boolean, val chatActivity:ChatActivity):(MpaasConfig)->Unit {

    override fun invoke(item: MpaasConfig) {
        item.isCall = true
        item.isVideoCall = isVideoCall
        item.sessionId = chatActivity.extraSessionID.toString()
        item.userName = chatActivity.extraUserName
        item.userAvatar = chatActivity.extraAvatar
        ChatCallManager.get().mpaasConfig = item
        chatActivity.singleLauncher(Intent(chatActivity, CallActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("Serializable", item)
        })
        // 去除页面跳转动画
        chatActivity.overridePendingTransition(0, 0)
    }
}
