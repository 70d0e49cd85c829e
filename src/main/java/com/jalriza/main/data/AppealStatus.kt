package com.jalriza.main.data

import com.google.gson.annotations.SerializedName

/**
 * 申诉记录
 */
data class AppealStatus(
    val addtime: String,
    val bhyy: String,//审核驳回原因
    val id: Int,
    @SerializedName(value = "imgarr")
    val images: String,
    val mobie: String,
    val shtime: String,
    val state: Int,
    val text: String,
    val user_id: Int,
)
