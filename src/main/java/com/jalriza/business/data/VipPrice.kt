/*
 * Immutable price option holding a day count, a Describe list, two Double prices and ymdtype.
 */
package com.jalriza.business.data

data class VipPrice(
    val day: Int,
    val describe: List<Describe>,
    val goodId: Int,
    val id: Int,
    val originalPrice: Double,
    val price: Double,
    val ymdtype: Int
)
