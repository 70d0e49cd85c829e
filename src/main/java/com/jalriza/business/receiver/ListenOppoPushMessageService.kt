/*
 * Does the same as the other OPPO service, but extends CompatibleDataMessageCallbackService: each
 * data message is logged as JSON, then passed to the base class.
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import android.content.Context
import app.util.DebugLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class ListenOppoPushMessageService :CompatibleDataMessageCallbackService(){
    override fun processMessage(context: Context, message: DataMessage) {
        DebugLog.debug("OPPO 接收 ${JsonUtil.toJson(message)}")
        super.processMessage(context, message)
    }
}
