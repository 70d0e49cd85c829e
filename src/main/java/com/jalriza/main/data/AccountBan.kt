/*
 * Ban flag and ban reason, mapped by Gson from the fenghao and fenghaoly keys.
 */
package com.jalriza.main.data

import com.google.gson.annotations.SerializedName

data class AccountBan(
    @SerializedName("fenghao") var isBan: Int,
    @SerializedName("fenghaoly") val banReason: String,
)
