/*
 * Sets up the app's call-notification channel and checks whether its notifications can pop up.
 * createMediaCallChanel registers channel "m_channel_ring", and areBubblesEnabled reads that same
 * id back. When the check fails, showBubblePermissionDialog leads the user through
 * openNotificationSettings to this app's system notification page.
 */
package com.jalriza.business.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.AppContextHolder
import com.jalriza.business.ext.showRemindDialog

object NotificationUtil {

    /**
     * Opens the system notification settings screen for this app's package only, where the user
     * can change channel importance and bubbles.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }

    /**
     * 获取气泡权限
     */
    fun areBubblesEnabled(): Boolean {
        val manager = AppContextHolder.get().getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        val currentapiVersion = android.os.Build.VERSION.SDK_INT
        val notificationChannel = manager?.getNotificationChannel("m_channel_ring")
        // If there is no manager, or the channel has not been created yet, the check counts as
        // enabled, so no prompt is shown before createMediaCallChanel has run.
        if (notificationChannel == null) {
            return true
        }

        var bubblesEnabled = true
        // Below Android Q there is no per-channel bubble flag, so a channel at IMPORTANCE_HIGH or
        // above, which shows heads-up banners, counts as enabled. From Q on, the channel's own
        // canBubble setting decides.
        bubblesEnabled = if (currentapiVersion < android.os.Build.VERSION_CODES.Q) {
            notificationChannel.importance >= NotificationManager.IMPORTANCE_HIGH
        } else {
            notificationChannel.canBubble()
        }
        return bubblesEnabled
    }

    fun createMediaCallChanel() {
        val notificationManager =
            AppContextHolder.get().getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.apply {
            val notificationChannelGroup = NotificationChannelGroup("MyGroupId","自定义通知组")
            createNotificationChannelGroup(notificationChannelGroup)
            // The id must match the one areBubblesEnabled looks up. Creating a channel again with
            // an existing id does not reset the importance or other behaviour the user may have
            // changed.
            val channel = NotificationChannel("m_channel_ring", "音视频通话", NotificationManager.IMPORTANCE_HIGH)
            channel.group = "MyGroupId"
            channel.enableLights(true)
            channel.enableVibration(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true)
            }
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableVibration(true)
            // Timings are in milliseconds: start at once, vibrate 500, pause 250, vibrate 500.
            channel.vibrationPattern = longArrayOf(0, 500, 250, 500)
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            val sound = Uri.parse("android.resource://" + AppContextHolder.get().packageName + "/raw/sound")//此处为音频文件名
            createNotificationChannel(channel)
        }
    }

    fun showBubblePermissionDialog(activity: FragmentActivity){
        // The lambda runs on the confirm button and sends the user to this app's notification
        // settings.
        activity.showRemindDialog("启用通知横幅" , "开启横幅通知，避免错过重要通知。" , "去设置",false , {
            openNotificationSettings(activity)
        })
    }
}
