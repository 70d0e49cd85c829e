/*
 * Fills a freshly fetched signature config in place with the call it answers, after first closing
 * the incoming-call banner, and then passes it to onConfigResult.
 * CommunicateManager.requestSignature runs it synchronously and captures the result through that
 * callback.
 */
package com.jalriza.chat.manager

import app.util.DebugLog
import com.jalriza.chat.data.MpaasConfig

internal class StartGetSignatureListener(private val config:MpaasConfig, private val isVideoCall:Boolean,private val sessionID:String,private val messageID:String,
                                         private val isAutoHangOn:Boolean, private val onConfigResult: (MpaasConfig) -> Unit) : (MpaasConfig) -> Unit {
    override fun invoke(item: MpaasConfig) {
        //关闭弹窗
        CommunicateManager.dismiss()
        item.roomId= config.roomId
        item.rtoken= config.rtoken

        DebugLog.debug("接收到的房间信息 ${config.roomId}")

        item.isVideoCall=isVideoCall
        item.isCall=false
        item.sessionId=sessionID
        item.messageId=messageID
        item.isAutoHangOn=isAutoHangOn
        item.userAvatar=config.userAvatar
        item.userName=config.userName
        onConfigResult(item)
    }
}
