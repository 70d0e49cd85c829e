/*
 * Holds process-wide ringing state for incoming-call notifications. startPlay plays a sound only
 * while the app is in the background and starts a repeating vibration on every call. stopPlay
 * cancels both and sets isStop. TalkJPushMessageReceiver reads isStop to decide whether to keep
 * re-posting its banner.
 */
package com.jalriza.business.service

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.AppContextHolder
import app.util.DebugLog
import com.jalriza.common.data.BackTag

object NotificationVoice {
    var vibrator: Vibrator? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * When this is true, the receiver's 5-second repeat stops re-posting the notification and
     * clears itself. stopPlay sets it, and a new ringing message resets it to false.
     */
    var isStop = false
    var lastNotificationId = 0

    @SuppressLint("MissingPermission")
    fun startPlay(soundUri: Uri) {

        // Sound is only played in the background. Any previous player is released first so that
        // two rings never overlap.
        if (BackTag.isBackground){
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(AppContextHolder.getContext(), soundUri)
            mediaPlayer?.setOnCompletionListener {
                // 播放结束后释放MediaPlayer资源
                it.release()
            }
            mediaPlayer?.start()

        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31 (S) the vibrator comes from VibratorManager, and earlier versions
                // use the older service.
                vibrator = (AppContextHolder.getContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                vibrator = AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            // 自定义震动模式（等待500ms，振动250ms，暂停500ms）
            val pattern = longArrayOf(500, 250, 500)
            // 创建震动效果，从下标1开始循环
            val vibrationEffect = VibrationEffect.createWaveform(pattern, 1)

            // 执行震动
            vibrator?.vibrate(vibrationEffect, audioAttributes)
        } catch (ex: Exception) {
            // Failures getting or driving the vibrator are only logged, and any sound already
            // started keeps playing.
            DebugLog.debug("tryIgnore " + ex.message)
        }
    }

    @SuppressLint("MissingPermission")
    fun stopPlay() {
        // Reached from the receiver's end-of-call branch. The player is nulled so that a later
        // startPlay does not release it a second time.
        isStop = true
        vibrator?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }


}
