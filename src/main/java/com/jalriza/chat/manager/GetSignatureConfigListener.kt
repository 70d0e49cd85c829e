/*
 * Finishes accepting a call. It closes the banner, copies the room, token, ids, call kind and
 * caller's name and avatar from config onto the signed config, and sets isCall false. It then
 * stores the result in ChatCallManager with isCalling true and opens CallActivity with it under
 * the "Serializable" extra.
 */
package com.jalriza.chat.manager

import android.content.Intent
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.view.CallActivity
import com.jalriza.common.data.BackTag

class GetSignatureConfigListener(private val config:MpaasConfig, private val isVideoCall:Boolean,private val sessionID:String,private val messageID:String,private val isAutoHangOn:Boolean) : (MpaasConfig) -> Unit {
    override fun invoke(item: MpaasConfig) {
        CommunicateManager.dismiss()
        item.roomId= config.roomId
        item.rtoken= config.rtoken
        item.isVideoCall=isVideoCall
        item.isCall=false
        item.sessionId=sessionID
        item.messageId=messageID
        item.isAutoHangOn=isAutoHangOn

        //将下面两个字段传给交互界面
        item.userAvatar=config.userAvatar
        item.userName=config.userName

        ChatCallManager.get().isCalling = true
        ChatCallManager.get().mpaasConfig = item

        // Without a current activity, the call state is still stored but no call screen opens.
        // NEW_TASK lets the call screen start from whichever activity is current.
        BackTag.currentActivity?.let {
            val intent = Intent(it, CallActivity::class.java)
            intent.putExtra("Serializable", item)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
        }
    }
}
