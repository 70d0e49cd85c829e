/*
 * Describes a recharge option; Gson maps the JSON keys addtime and discount_price onto createTime
 * and discountPrice.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

data class RechargeData(
    @SerializedName("addtime")
    val createTime: String,
    val config: String,
    val id: Int,
    val price: String,
    @SerializedName("discount_price")
    val discountPrice: Double,
    val discount: String,
    val sort: Int
)
