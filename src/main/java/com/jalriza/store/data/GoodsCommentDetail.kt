/*
 * Pairs one page of product comments with the overall rating read from pingfen.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class GoodsCommentDetail(
    val list: BasePageResult<GoodCommentBean>,
    @SerializedName("pingfen")
    val ratingStar: Float,
)
