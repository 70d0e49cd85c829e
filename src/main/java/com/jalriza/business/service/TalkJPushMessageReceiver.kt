/*
 * Handles push callbacks. When a notification on the ring channel arrives while the app is in the
 * background, it creates the call channel, posts a high-priority call-style notification and
 * starts NotificationVoice ringing. A main-thread Handler re-posts the latest stored message every
 * 5 seconds until a message whose content holds the end marker arrives. That message stops
 * ringing, cancels the repeat, dismisses the floating view and posts once. The Handler, the repeat
 * and the stored message live in the companion so that separate receiver instances share them.
 * Alias errors and disconnects are also handled.
 */
package com.jalriza.business.service

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import app.util.DebugLog
import app.util4.JsonUtil
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.R
import com.jalriza.business.impl.FloatViewControl
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import app.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TalkJPushMessageReceiver : JPushMessageReceiver() {

    companion object {
        // Shared across receiver instances, since a new instance may handle each broadcast.
        private var notificationMessage: NotificationMessage? = null
        /**
         * Bound to the main looper, so the repeat runnable always runs on the main thread.
         */
        private var updateHandler: Handler? = Handler(Looper.getMainLooper())

        /**
         * The pending repeat, or null when none is scheduled. Only one repeat is created while
         * this is non-null.
         */
        private var updateRunnable: Runnable? = null
    }
    private fun createNotificationChannel(context: Context, message: NotificationMessage) {
        // Messages on other channels, or those arriving in the foreground, are ignored here
        // entirely.
        if (message.notificationChannelId == "m_channel_ring" && BackTag.isBackground == true) {
            var ring: Uri? = null
            DebugLog.debug("通知消息为音视频，且在后台")
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.let { nm ->
                ring = "android.resource://${context.packageName}/raw/sound".toUri()
                val myGroupName = "自定义通知组"
                val myGroupId = "MyGroupId"
                val channelGroup = NotificationChannelGroup(myGroupId, myGroupName)
                nm.createNotificationChannelGroup(channelGroup)
                // The group and channel are re-created on every ringing message. On Android,
                // re-creating an existing channel ID does not change its sound or importance after
                // the first creation.
                val notificationChannel = NotificationChannel(
                    "m_channel_ring",
                    "音视频通话",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.group = myGroupId
                notificationChannel.enableLights(true)
                notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // Channel vibration is off because NotificationVoice drives its own vibration
                // pattern.
                notificationChannel.enableVibration(false)
                notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
                val channelSound = "android.resource://${context.packageName}/raw/sliant".toUri()
                notificationChannel.setSound(
                    channelSound, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                nm.createNotificationChannel(notificationChannel)

                // This is the end-of-call branch, chosen when the content contains the marker
                // text. The order matters: isStop is set before the stored message is cleared, so
                // a repeat already queued exits instead of dereferencing null.
                if (message.notificationContent.contains("未接通")) {
                    NotificationVoice.isStop = true
                    NotificationVoice.stopPlay()
                    notificationMessage = null
                    DebugLog.debug("计时器取消")
                    updateRunnable?.let { updateHandler?.removeCallbacks(it) }
                    // Cleared so the next ringing message starts a new repeat.
                    updateRunnable = null
                    // The floating view is fetched through ARouter by path and dismissed on the
                    // main dispatcher. It is skipped if navigation returns null.
                    CoroutineScope(Dispatchers.Main).launch {
                        val floatView = ARouter.getInstance().build("/chat/impl/FloatViewImpl")
                            .navigation() as FloatViewControl?
                        floatView?.dismiss()
                    }
                    // The final message is posted once, with the same notification ID, so it
                    // replaces the repeating banner.
                    showNotification(context, message, nm)

                } else {
                    NotificationVoice.isStop = false
                    showNotification(context, message, nm)
                    // The runnable reads this shared field rather than capturing msg, so a newer
                    // ringing message becomes the one that is re-posted.
                    notificationMessage = message
                    NotificationVoice.startPlay(ring!!)
                    // 每5秒重复显示横幅，直到停止
                    if (updateRunnable == null) {
                        updateRunnable = object : Runnable {
                            override fun run() {
                                if (NotificationVoice.isStop == false) {
                                    showNotification(context, notificationMessage!!, nm)
                                    DebugLog.debug("重复显示横幅消息")
                                    updateHandler?.postDelayed(this, 5000)
                                } else if (updateRunnable === this) {
                                    updateRunnable = null
                                }
                            }
                        }
                        DebugLog.debug("启动计时")
                        updateHandler?.postDelayed(updateRunnable!!, 5000)
                    }

                }
            }
        }

    }

    private fun showNotification(
        context: Context,
        message: NotificationMessage,
        nm: NotificationManager
    ) {
        DebugLog.debug("消息 " + JsonUtil.toJsonString(message))
        // The notification targets the ring channel created above. Its call category and maximum
        // priority push it toward heads-up display.
        val builder = NotificationCompat
            .Builder(context, "m_channel_ring")
            .setSmallIcon(R.mipmap.ic_launcher)  // 设置通知小ICON
            .setContentTitle(message.notificationTitle)
            .setContentText(message.notificationContent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory((NotificationCompat.CATEGORY_CALL))
            .setFullScreenIntent(null, true)
            .setContentIntent(null)
            .setAutoCancel(true)
            .setTimeoutAfter(60000)
        // Build.MANUFACTURER is compared case-insensitively against the vendor names, and each
        // match adds vendor-specific extras.
        val brand: String = Build.MANUFACTURER
        if (brand.equals("HuaWei", ignoreCase = true) || brand.equals(
                "HONOR",
                ignoreCase = true
            )
        ) {
            val bundle = Bundle()
            bundle.putString(
                "hw.importance",
                "HIGH"
            ) // 设置通知是否重要
            bundle.putBoolean("hw.ongoing", true) // 设置通知是否持续
            builder.extras.putAll(bundle)
        }
        // 小米通话通知适配
        if (brand.equals("Xiaomi", ignoreCase = true)) {
            val bundle = Bundle()
            bundle.putString(
                "android.miui.notification.category",
                "incoming_call"
            ) // 将通知设置为voip类型的常量
            bundle.putBoolean("android.miui.ongoing", true) // 设置小米岛置顶
            builder.extras.putAll(bundle)
        }
        // 魅族流适配
        val bundle = Bundle()
        bundle.putString("meizu.category", "IM")
        bundle.putBoolean("meizu.headsup", true)
        builder.addExtras(bundle)
        NotificationVoice.lastNotificationId = message.notificationId
        // Notifying with the message's own ID means each repeat replaces the existing entry
        // instead of stacking new ones.
        nm.notify(message.notificationId, builder.build())
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        DebugLog.debug(
            "[JPush-AliasOperator] : ${JsonUtil.toJsonString(jPushMessage)} "
        )

        // On this error code, the alias is set again to the current user ID, but only when a user
        // token is present. 1001 is the sequence number passed to the call.
        if (jPushMessage?.errorCode == 1011) {
            if (AppManager.userToken.isNotEmpty()) {
                DebugLog.debug("[JPush-AliasOperator] : 重新设置别名${AppManager.userId}")
                JPushInterface.setAlias(
                    AppContextHolder.getContext(),
                    1001,
                    AppManager.userId.toString()
                )
            }
        }

    }


    override fun onConnected(context: Context?, isConnect: Boolean) {
        super.onConnected(context, isConnect)
        DebugLog.debug("[JPush-Connected] : $isConnect")
        // Any disconnect triggers a fresh SDK init with the application context.
        if (!isConnect) {
            JPushInterface.init(AppContextHolder.getContext())
        }
    }

    /**
     * Nothing happens unless both the context and the message are non-null, and all filtering is
     * done in createNotificationChannel.
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        message?.let { msg ->
            context?.let { ctx ->
                DebugLog.debug("极光message " + JsonUtil.toJsonString(msg))
                createNotificationChannel(ctx, msg)

            }
        }
    }

    override fun onNotifyMessageDismiss(p0: Context?, p1: NotificationMessage?) {
        // Dismissal is only logged. It does not stop ringing or cancel the repeat.
        DebugLog.debug("通知消失了")

    }
}
