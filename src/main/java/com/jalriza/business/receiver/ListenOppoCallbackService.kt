/*
 * Receives OPPO data messages in a service, logging each one as JSON before handing it to the SDK
 * base implementation.
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import android.content.Context
import app.util.DebugLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class ListenOppoCallbackService :DataMessageCallbackService(){

    override fun processMessage(context: Context, message: DataMessage) {
        DebugLog.debug("OPPO 接收 ${JsonUtil.toJson(message)}")
        super.processMessage(context, message)
    }
}
