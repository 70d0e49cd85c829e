/*
 * With Long.MAX_VALUE as the total, the timer keeps ticking until cancel() is called; onFinish
 * does nothing.
 */
package com.jalriza.chat.view

import android.os.CountDownTimer

/** 在线状态轮询: 每 3 秒调用一次 loadOnlineStatus(). */
class OnlineStatusTimer(private val activity: ChatActivity) :
    CountDownTimer(Long.MAX_VALUE, 3000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.loadOnlineStatus()
    }

    override fun onFinish() {
    }
}
