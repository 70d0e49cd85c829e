/*
 * Wraps a mutable list of GoodsFootprint records as the data payload.
 */
package com.jalriza.chat.data

data class GoodsFootprintResult(val data: MutableList<GoodsFootprint>)
