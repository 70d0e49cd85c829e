/*
 * Describes one order item and computes how much time remains before its payment window closes.
 */
package com.jalriza.chat.data

import app.util.DebugLog
import com.google.gson.annotations.SerializedName

data class OrderDesc(
    val id: String,
    val image: String,
    val name: String,
    val price: Double,
    var state: Int,
    var deadlineMillis: Long = 0L,
    var status: String? = "待支付",
    @SerializedName("yjvip")
    var isVipGoods: Int
) {

    /**
     * Recomputed and logged on every read; deadlineMillis is scaled by 1000, as if in seconds,
     * then 24 hours are added, e.g. 1000 gives 87,400,000 ms.
     */
    val remainTime: Long
        get() {
            // deadlineMillis订单的创建时间, 24小时支付有效期
            val deadline = deadlineMillis * 1000 + 24 * 60 * 60 * 1000
            DebugLog.debug("最后期限 $deadline")
            // The result goes negative once the deadline has passed.
            val remainTime = deadline - System.currentTimeMillis()
            DebugLog.debug("剩余支付时间 $remainTime")
            return remainTime
        }

}
