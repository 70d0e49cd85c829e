/*
 * Plain product detail record whose price is Float, unlike GoodsBean's Double.
 */
package com.jalriza.store.data

data class GoodsDetail(
    val id: Int,
    val img: String,
    val photo: String,
    val name: String,
    val price: Float,
    val state: String,
    val isVipGood: Int,
)
