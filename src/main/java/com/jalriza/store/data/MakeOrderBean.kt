/*
 * Carries an order preview: cart items, a total from the total_delivery_fee key, usable coupons
 * from yhq, and reducePrice, matched by its own name.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class MakeOrderBean(@SerializedName("order_info")
                         val orderInfo: List<CarBean>,
                         @SerializedName("total_delivery_fee")
                         val totalPrice: Double = 0.00,
                         @SerializedName("yhq")
                         var coupon:List<UsableCouponBean>,
                         var reducePrice: Double)
