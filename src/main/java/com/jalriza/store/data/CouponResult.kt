/*
 * Wraps the coupon list under data, which has no empty default.
 */
package com.jalriza.store.data

data class CouponResult(
    val data: List<CouponItem>
)
