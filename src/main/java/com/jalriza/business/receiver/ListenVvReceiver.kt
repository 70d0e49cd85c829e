/*
 * Extends the vivo push client receiver. Foreground notifications are logged as JSON, and a
 * received registration id is logged and uploaded through RegisterPushManager tagged "vivo".
 * Transmission messages are only passed to the base class.
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import android.content.Context
import app.util.DebugLog
import com.jalriza.business.manager.RegisterPushManager
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class ListenVvReceiver:OpenClientPushMessageReceiver() {
    override fun onForegroundMessageArrived(msg: UPSNotificationMessage?) {
        super.onForegroundMessageArrived(msg)
        DebugLog.debug("vivo 接收  ${JsonUtil.toJson(msg)}")
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        DebugLog.debug("vivo regid $regId")
        // The id is uploaded directly, without being stored in globalPushRegID first, and a null
        // regId is passed on unchanged.
        RegisterPushManager.uploadRegID(regId,"vivo")
    }

    override fun onTransmissionMessage(context: Context?, unvarnishedMessage: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, unvarnishedMessage)
    }
}
