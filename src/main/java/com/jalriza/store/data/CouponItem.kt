/*
 * Holds one coupon record in nineteen read-only properties; as a data class, equality, hashCode,
 * copy and toString cover all of them.
 */
package com.jalriza.store.data

data class CouponItem(
    val addtime: String,
    val bfb: Double,
    val del: Int,
    val id: Int,
    val image: String,
    val img: String,
    val img_lw: String,
    val j_money: Int,
    val jstime: String,
    val kstime: String,
    val lq_num: Int,
    val lqstate: String,
    val m_money: Int,
    val name: String,
    val num: String,
    val sort: Int,
    val type: Int,
    val u_num: Int,
    val yhq_state: Int
)
