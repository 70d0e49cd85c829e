package com.jalriza.chat.data

/**
 * 商品详情
 */
data class GoodsDetail(
    val id: Int,
    val img: String,
    val photo: String,
    val name: String,
    val price: Float,
    val state: String,
    val isVipGood: Int
)
