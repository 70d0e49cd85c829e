/*
 * Holds one VIP tier's display data, permissions and prices, and turns its expiry time in seconds
 * into a status label.
 */
package com.jalriza.business.data

import app.util.DateFormats
import java.text.SimpleDateFormat
import java.util.Locale

data class ListenVip(
    val background: String,
    val color: String,
    val icon: String,
    val name: String,
    val permissions: List<String>,
    val prices: List<VipPrice>,
    val status: Int,
    val time: Long
) {
    /**
     * 格式化时间
     */
    fun formatDate(): String {
        // Zero or negative time means never opened; otherwise seconds are compared against now.
        return if (time <= 0) {
            "暂未开通"
        } else if ((System.currentTimeMillis() / 1000) > time) {
            name + "已到期"
        } else {
            // Seconds times 1000 gives milliseconds, formatted yyyy-MM-dd in the PRC locale.
            name + DateFormats.format(
                time * 1000,
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.PRC
                )
            ) + "到期"
        }
    }
}
