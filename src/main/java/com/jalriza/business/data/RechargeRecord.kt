/*
 * One recharge entry; Gson reads the JSON key addtime into time, and the two check flags are var,
 * so they can change after parsing.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

data class RechargeRecord(
    @SerializedName("addtime")
    val time: String,
    val id: Int,
    val price: String,
    val type: String,
    var isShowCheck : Boolean,
    var isCheck : Boolean

)
