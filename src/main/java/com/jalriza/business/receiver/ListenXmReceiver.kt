/*
 * Receives Xiaomi push callbacks and keeps the latest command results and message routing details
 * in private fields of this receiver object. A command result is matched by command name, and only
 * when resultCode is 0 is its first or second argument copied into the matching field.
 * Notification arrivals and clicks record the content and whichever of topic, alias or user
 * account is found first. The registration result reads the id from MiPushClient, stores it in
 * RegisterPushManager.globalPushRegID and uploads it tagged "xiaomi".
 */
package com.jalriza.business.receiver

import app.util4.JsonUtil
import android.content.Context
import app.util.DebugLog
import com.jalriza.business.manager.RegisterPushManager
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import app.AppContextHolder

class ListenXmReceiver : PushMessageReceiver() {
    private var mRegId: String? = null
    private var mMessage: String? = null
    private var mTopic: String? = null
    private var mAlias: String? = null
    private var mUserAccount: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mCommand: String? = null
    private var mReason: String? = null
    private val mResultCode = -1L

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage) {
        val command: String? = message.command
        val arguments: List<String>? = message.commandArguments
        // topic is the first argument, or null when the list is null or empty; for example,
        // arguments ["a"] give topic "a" and alias null.
        val topic =
            arguments?.takeIf { it.isNotEmpty() }?.get(0)
        // alias is the second argument and is only set when there are at least two arguments.
        val alias =
            arguments?.takeIf { it.size > 1 }?.get(1)
        // Commands are compared by exact string, so a name that matches no branch leaves every
        // field unchanged.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = topic
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = topic
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = topic
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = topic
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = topic
            }
        } else if ("accept-time" == command) {
            // For accept-time, the first argument becomes mStartTime and the second becomes
            // mEndTime, which is null when only one argument came back.
            if (message.resultCode == 0L) {
                mStartTime = topic
                mEndTime = alias
            }
        }
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage) {
        DebugLog.debug("接收到消息 ${JsonUtil.toJson(message)}")
        mMessage = message.content

        // Topic takes precedence over alias, and alias over user account; only the first non-empty
        // value is recorded, and the other fields keep their earlier values.
        if (message.getTopic().isNotEmpty()) {
            mTopic = message.getTopic()
        } else if (message.getAlias().isNotEmpty()) {
            mAlias = message.getAlias()
        } else if (message.getUserAccount().isNotEmpty()) {
            mUserAccount = message.getUserAccount()
        }
    }

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage) {
        mMessage = message.content
        // The same precedence applies on a click as on arrival, so a click overwrites whatever the
        // arrival recorded.
        if (message.getTopic().isNotEmpty()) {
            mTopic = message.getTopic()
        } else if (message.getAlias().isNotEmpty()) {
            mAlias = message.getAlias()
        } else if (message.getUserAccount().isNotEmpty()) {
            mUserAccount = message.getUserAccount()
        }
    }

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        super.onReceivePassThroughMessage(context, message)
        DebugLog.debug("收到消息 :${JsonUtil.toJson(message)}")

    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage) {
        // The id comes from MiPushClient, not from the message arguments, and it is stored before
        // uploadRegID because that call receives the shared field.
        RegisterPushManager.globalPushRegID = MiPushClient.getRegId(AppContextHolder.getContext())

        DebugLog.debug("xiaomi push regID: ${MiPushClient.getRegId(AppContextHolder.getContext())} message ${JsonUtil.toJson(message)}")
        RegisterPushManager.uploadRegID(RegisterPushManager.globalPushRegID,"xiaomi")

        val command = message.command
        val arguments = message.commandArguments
        val topic =
            arguments?.takeIf { it.isNotEmpty() }?.get(0)
        val alias =
            arguments?.takeIf { it.size > 1 }?.get(1)
        // After the upload, the first argument of a successful register command is also kept in
        // mRegId.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = topic
            }
        }
    }
}
