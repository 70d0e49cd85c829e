/*
 * Starts AccountBanActivity from the given activity, passing the ban reason under the "String"
 * extra key that the screen reads.
 */
package com.jalriza.main.view

import android.app.Activity
import android.content.Intent

/**
 * @param activity Activity上下文对象
 * @param reason 封禁理由
 */
fun toAccountBanActivity(activity: Activity, reason: String) {
    val intent = Intent(activity, AccountBanActivity::class.java).apply {
        putExtra("String", reason)
    }
    activity.startActivity(intent)
}
