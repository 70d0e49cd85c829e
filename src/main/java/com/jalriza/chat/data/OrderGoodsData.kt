package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

/** One line of an order (the server's cart row: goods_img, goods_name, guige, num, price). */
data class OrderGoodsData(
    @SerializedName("goods_id") val goodsId: Int = 0,
    @SerializedName("goods_img") val goodsImage: String = "",
    @SerializedName("goods_name") val goodsName: String = "",
    @SerializedName("guige") val spec: String? = "",
    val num: Int = 0,
    val price: String = "0",
)
