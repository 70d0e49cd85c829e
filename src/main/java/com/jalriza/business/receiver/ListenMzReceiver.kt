/*
 * Handles Meizu push events by extending the SDK's message receiver. Message and notification
 * callbacks log the payload as JSON, and a registration result stores the push id in the shared
 * RegisterPushManager.globalPushRegID before uploading it tagged "meizu". Push-switch, alias, tag
 * and unregister callbacks are left empty.
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import android.annotation.SuppressLint
import android.content.Context
import app.util.DebugLog
import com.jalriza.business.data.NotificationMessage
import com.jalriza.business.manager.RegisterPushManager
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

class ListenMzReceiver:MzPushMessageReceiver() {
    override fun onMessage(context: Context?, message: String?, extra: String?) {
        super.onMessage(context, message, extra)
        DebugLog.debug("魅族收到消息onMessage "+ JsonUtil.toJson(message))

    }

    @SuppressLint("MissingPermission")
    override fun onNotificationArrived(context: Context?, message: MzPushMessage?) {
        super.onNotificationArrived(context, message)
        DebugLog.debug("魅族收到消息onArrived "+ JsonUtil.toJson(message))
        // Returns after logging when the message is null, so message.content below is only read
        // from a non-null message.
        if (message==null)return
        // Only content containing either keyword leads to a NotificationMessage built from the
        // title, content and notify id.
        if (message.content.contains("通话") || message.content.contains("未")) {
             val notificationMessage = NotificationMessage(message.title,message.content, message.notifyId)
        }
    }

    override fun onPushStatus(p0: Context?, p1: PushSwitchStatus?) {

    }

    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {
         // A null registerStatus sets the shared id to null, and that null is then logged and
         // passed to uploadRegID.
         RegisterPushManager.globalPushRegID = registerStatus?.pushId
        DebugLog.debug("registerStatus "+RegisterPushManager.globalPushRegID)
        // The upload must follow the assignment above, because it is given the shared field rather
        // than the local status.
        RegisterPushManager.uploadRegID(RegisterPushManager.globalPushRegID,"meizu")
    }

    override fun onSubAliasStatus(p0: Context?, p1: SubAliasStatus?) {

    }

    override fun onSubTagsStatus(p0: Context?, p1: SubTagsStatus?) {
    }

    override fun onUnRegisterStatus(p0: Context?, p1: UnRegisterStatus?) {

    }


}
