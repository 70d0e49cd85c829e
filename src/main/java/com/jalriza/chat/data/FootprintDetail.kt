/*
 * Links an id and an integer time to a GoodsDetail read from the JSON key xiangqing.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

data class FootprintDetail(
    val id: Int,
    val time: Int,
    @SerializedName("xiangqing")
    val detail: GoodsDetail
)
