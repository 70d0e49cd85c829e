/*
 * Pairs a GoodsDetail, read from key xiangqing, with mutable check flags defaulting to false.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class FootprintDetail(
    var isCheck: Boolean = false,
    var isShowCheck: Boolean = false,
    val id: Int,
    val time: Int,
    @SerializedName("xiangqing")
    val detail: GoodsDetail
)
