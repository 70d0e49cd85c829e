/*
 * Groups several FlowerItem gifts into one pack, with both prices kept as strings.
 */
package com.jalriza.business.data

data class GiftPack(
    val id: Int,
    val image: String,
    val name: String,
    val originalPrice: String,
    val price: String,
    val gifts: List<FlowerItem>
)
