/*
 * Drives the resend label once per second: each tick decrements the shared counter and shows
 * "Ns后重新发送", so 60 first shows 59s. When the counter reaches 1, the next tick hides the waiting
 * text and shows the resend button.
 */
package com.jalriza.login.dialog

import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

class ResendCountDown(
    private val secondsLeft: Ref.IntRef, private val dialog: LoginDialog, millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        when {
            secondsLeft.element == 1 -> {
                dialog.binding.btnResend.visibility = View.VISIBLE
                dialog.binding.tvWait.visibility = View.GONE
                dialog.binding.tvWait.text = ""
            }

            else -> {
                secondsLeft.element--
                dialog.binding.tvWait.text = "${secondsLeft.element}s后重新发送"
            }
        }
    }

    override fun onFinish() {

    }
}
