package com.jalriza.login.dialog

import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

class ResendCountDown(
    private val ref: Ref.IntRef, private val dialog: LoginDialog, millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        when {
            ref.element == 1 -> {
                dialog.binding.btnResend.visibility = View.VISIBLE
                dialog.binding.tvWait.visibility = View.GONE
                dialog.binding.tvWait.text = ""
            }

            else -> {
                ref.element--
                dialog.binding.tvWait.text = "${ref.element}s后重新发送"
            }
        }
    }

    override fun onFinish() {

    }
}
