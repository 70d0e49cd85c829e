/*
 * Shows a repeating high-priority call notification while the app is in the background, and stops
 * it when a not-connected message arrives. createNotificationChannel is the entry point: it
 * registers the channel group and channel. It then either starts ringtone playback and a
 * main-thread timer that re-posts the banner every 4 seconds, or tears all of that down and posts
 * one final notification. The timer shares notificationMessage, updateHandler and updateRunnable
 * with that method, and NotificationVoice.isStop is the flag that ends the repeats.
 */
package com.jalriza.business.manager

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.R
import com.jalriza.business.data.NotificationMessage
import com.jalriza.business.impl.FloatViewControl
import com.jalriza.business.service.NotificationVoice
import com.jalriza.common.data.BackTag
import app.util4.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.DebugLog

/**
 *
 * 后台音视频来电通知
 *
 */
object NotificationManager {

    /**
     * Holds the latest call message; the repeat timer posts whatever is here, so a newer message
     * replaces the banner's text on the next tick.
     */
    private var notificationMessage: NotificationMessage? = null
    private var updateRunnable: Runnable? = null
    private var updateHandler: android.os.Handler? = android.os.Handler(Looper.getMainLooper())

    /**
     * Posts on the m_channel_ring channel, which createNotificationChannel registers first.
     * Reusing message.notifyID replaces the previous banner instead of stacking a new one, and
     * setTimeoutAfter removes it after 20 s unless it is re-posted.
     */
    private fun showNotification(context: Context, message: NotificationMessage,nm:android.app.NotificationManager) {
        DebugLog.debug("消息 ${JsonUtil.toJson(message)}")

        val builder = NotificationCompat.Builder(context, "m_channel_ring")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(message.title)
            .setContentText(message.content)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(null, true)
            .setSound(null)
            .setAutoCancel(true)
            .setTimeoutAfter(20000)
        // 厂商专用的横幅/常驻参数
        when {
            // Extras for two manufacturer families, matched by a case-insensitive prefix of
            // Build.MANUFACTURER, request a high-importance ongoing banner; all other devices skip
            // both branches.
            Build.MANUFACTURER.startsWith("huawei", true) || Build.MANUFACTURER.startsWith("honor", true) -> {
                builder.extras.putAll(
                    Bundle().apply {
                        putString("hw.importance", "HIGH")
                        putBoolean("hw.ongoing", true)
                    }
                )
            }
            Build.MANUFACTURER.startsWith("xiaomi", true) -> {
                builder.extras.putAll(
                    Bundle().apply {
                        putString("android.miui.notification.category", "incoming_call")
                        putBoolean("android.miui.ongoing", true)
                    }
                )
            }
        }
        // Added on every device, independent of the manufacturer check above.
        builder.addExtras(
            Bundle().apply {
                putString("meizu.category", "IM")
                putBoolean("meizu.headsup", true)
            }
        )
        // Recorded so NotificationVoice holds the ID of the notification posted last.
        NotificationVoice.lastNotificationId = message.notifyID
        nm.notify(message.notifyID, builder.build())
    }

    fun createNotificationChannel(context: Context, message: NotificationMessage) {
        // Calls that arrive while the app is in the foreground get no system notification at all.
        if (!BackTag.isBackground) return
        DebugLog.debug("通知消息为音视频，且在后台")
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
        if (notificationManager != null) {
            val path = "android.resource://${context.packageName}/raw/sound"
            val myUri = path.toUri()
            notificationManager.createNotificationChannelGroup(NotificationChannelGroup("MyGroupId", "自定义通知组"))
            // The system fixes a channel's sound and importance once the channel exists, so edits
            // here reach only fresh installs or a new channel ID; the ringtone itself comes from
            // NotificationVoice playing myUri.
            NotificationChannel("m_channel_ring", "音视频通话", android.app.NotificationManager.IMPORTANCE_HIGH).apply {
                group = "MyGroupId"
                enableLights(true)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                enableVibration(false)
                importance = android.app.NotificationManager.IMPORTANCE_HIGH
                setSound(
                    android.net.Uri.parse("android.resource://${context.packageName}/raw/sliant"),
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }.run {
                notificationManager.createNotificationChannel(this)
                // This is the stop path. Clearing the handler and runnable makes the next incoming
                // call build a new timer instead of reusing a stopped one.
                if (message.content.contains("未接通")){
                    NotificationVoice.isStop = true
                    NotificationVoice.stopPlay()
                    notificationMessage = null
                    DebugLog.debug("计时器取消")
                    updateRunnable?.let { updateHandler?.removeCallbacks(it) }
                    updateHandler = null
                    updateRunnable = null
                    CoroutineScope(Dispatchers.Main).launch {
                        (ARouter.getInstance().build("/chat/impl/FloatViewImpl").navigation() as FloatViewControl?)?.dismiss()
                    }
                    showNotification(context, message,notificationManager)
                } else {
                    NotificationVoice.isStop = false
                    showNotification(context, message,notificationManager)
                    notificationMessage = message
                    NotificationVoice.startPlay(myUri)
                    // 未停止时每4秒重复显示横幅
                    if (updateRunnable == null) {
                        if (updateHandler == null) updateHandler = android.os.Handler(Looper.getMainLooper())
                        updateRunnable = object : Runnable {
                            override fun run() {
                                if (!NotificationVoice.isStop) {
                                    showNotification(context, notificationMessage!!,notificationManager)
                                    DebugLog.debug("重复显示横幅消息")
                                    updateHandler?.postDelayed(this, 4000)
                                } else if (updateRunnable === this) {
                                    updateRunnable = null
                                }
                            }
                        }
                        DebugLog.debug("启动计时")
                        updateHandler?.postDelayed(updateRunnable!!, 4000)
                    }
                }
            }
        }
    }
}
