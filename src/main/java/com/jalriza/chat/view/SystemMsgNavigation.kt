/*
 * Starts SystemMsgDetailActivity with the caller's bundle passed through unchanged as its extras.
 */
package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 打开系统消息详情页
 */
fun openSystemMsgDetail(activity: Activity, bundle: Bundle) {
    activity.startActivity(
        Intent(activity, SystemMsgDetailActivity::class.java).apply {
            putExtras(bundle)
        }
    )
}
