/*
 * Receives HMS push callbacks in a service. Incoming messages are logged, and their data string is
 * passed to RegisterPushManager.dismissFloat, or an empty string when the message or its data is
 * null. Sent message ids and refreshed tokens are only logged.
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import app.util.DebugLog
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.jalriza.business.manager.RegisterPushManager

class ListenerHwService: HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        DebugLog.debug("接收到消息 ${JsonUtil.toJson(message)}")
        RegisterPushManager.dismissFloat(message?.data ?:"")
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
        DebugLog.debug("接收到消息 $msgId")
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        DebugLog.debug("have received refresh token. $token")
    }
}
