/*
 * Receives Honor push callbacks in a service: each incoming data message and each new push token
 * is passed to the SDK base class first, then written to the debug log.
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import app.util.DebugLog
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

class ListenHonorMsgService : HonorMessageService() {
    //service端 消息推送
    override fun onMessageReceived(msg: HonorPushDataMsg) {
        super.onMessageReceived(msg)
        DebugLog.debug("荣耀收到  " + JsonUtil.toJson(msg))
    }

    override fun onNewToken(pushToken: String) {
        super.onNewToken(pushToken)
        DebugLog.debug("荣耀推送 regId $pushToken")
    }

}
