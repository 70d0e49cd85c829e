/*
 * Pairs a FlowerItem list with a separate list of integers named num.
 */
package com.jalriza.business.data

data class GiftResult(
    val data: List<FlowerItem>,
    val num: List<Int>
)
