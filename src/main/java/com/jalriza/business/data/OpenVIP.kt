/*
 * Describes one purchasable VIP tier read from JSON, with detail_image mapped by Gson, and labels
 * its expiry time in seconds.
 */
package com.jalriza.business.data

import app.util.DateFormats
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class OpenVIP(
    val image: String,
    val name: String,
    @SerializedName("detail_image") val detailImage: String,
    val dec: String,
    val bgImage: String,
    val prices: List<VipPrice>,
    val time: Long,
    val color: String,
    val type: Int,  // [int]vip类型
    var status: Int? = null // [int]状态
) {
    /**
     * 格式化时间
     */
    fun formatDate(): String {
        // Zero or negative time reads as not opened; a time already past gives the name plus
        // expired.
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
