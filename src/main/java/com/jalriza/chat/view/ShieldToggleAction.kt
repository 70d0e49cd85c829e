/*
 * Flips the activity's shield flag and picks the toast from the old value: false shows "已屏蔽", then
 * becomes true.
 */
package com.jalriza.chat.view

import app.util.ToastUtils

class ShieldToggleAction(private val activity: ChatRoomActivity) : Function0<Unit> {

    override fun invoke() {
        ToastUtils.showAppToast(if (activity.isShield) "已取消屏蔽" else "已屏蔽")
        activity.isShield = !activity.isShield
    }
}
