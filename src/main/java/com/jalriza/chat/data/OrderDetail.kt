package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

/**
 * An order as the pay-for-a-friend dialog shows it (shangpin_order/list2): who placed it, what it
 * holds, its pay state (state2: 0 unpaid, 10 cancelled, others paid) and when it was
 * placed (order_time, in seconds; an order may be paid within 24 hours of it).
 */
data class OrderDetail(
    @SerializedName("order_id") val orderId: Int = 0,
    val avatar: String? = "",
    val nickname: String? = "",
    val price: Double = 0.0,
    val car: List<OrderGoodsData> = emptyList(),
    val state2: Int = 0,
    val status: String? = "",
    @SerializedName("order_time") val orderTime: Long = 0L,
) {
    /** Milliseconds left to pay (negative once the 24 hours are over). */
    val remainTime: Long
        get() = orderTime * 1000 + 24 * 60 * 60 * 1000L - System.currentTimeMillis()
}
