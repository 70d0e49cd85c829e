package com.jalriza.store.dao

import java.io.Serializable

/**
 * 用户收货地址
 *
 */
data class UserAddress(
    var address_id: Long = 0L,
    val username: String = "",
    val mobile: String = "",
    val province: String = "",
    val city: String = "",
    val area: String = "",
    val detail: String = "",
    val is_default: Boolean = false,

    /*省市区+详细地址的拼接*/
    val full_address:String = ""
) : Serializable
