/*
 * Describes payment choices for an order; Gson maps order_id and pay_type, and only orderId and
 * price are mutable.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayWayResult(
    @SerializedName("order_id")
    var orderId:Int,
    @SerializedName("pay_type")
    val payTypes:List<PayType>,
    val type:String,
    var price:String,// 价格
    val money:String,
    val state:Int
):Serializable
