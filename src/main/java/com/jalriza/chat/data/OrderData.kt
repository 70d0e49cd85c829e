/*
 * Order summary with its goods in car; Gson SerializedName maps JSON keys that differ from the
 * property names.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("car_order_no")
    val orderNo: String,
    val status: String,
    @SerializedName("ztms")
    val status1: String,
    val price: String,
    val car: List<OrderGoodsData>
)
