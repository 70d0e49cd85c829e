/*
 * Describes one payment option; Gson maps the JSON key pay_type onto payType, and money may be
 * null.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PayType (
    val icon: String,
    val id: Int,
    @SerializedName("pay_type")
    val payType: String,
    val state: Int,
    val title: String,
    val money: BigDecimal? = null
):Serializable
