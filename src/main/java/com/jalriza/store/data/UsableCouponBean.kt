/*
 * Coupon record whose constructor fields are all required except isSelect, a var defaulting to
 * false; as a data class, isSelect also counts in equals and hashCode.
 */
package com.jalriza.store.data

data class UsableCouponBean(
    val addtime: String,
    val del: Int,
    val id: Int,
    val image: String,
    val img: String,
    val img_lw: String,
    val j_money: Int,
    val jstime: String,
    val kstime: String,
    val lq_num: Int,
    val m_money: Int,
    val name: String,
    val num: String,
    val oid: Int,
    val sort: Int,
    val type: String,
    val u_num: Int,
    val uid: Int,
    val ydtime: Int,
    val yhq_id: Int,
    val yhq_log_state: Int,
    val yhq_state: Int,
    var isSelect: Boolean = false
)
