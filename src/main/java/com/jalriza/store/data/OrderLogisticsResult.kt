/*
 * Groups a name, its shipping trace list (JSON key shipping_traces) and trailUrl.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class OrderLogisticsResult(
    val name: String,
    @SerializedName("shipping_traces")
    val logistics: List<OrderLogistics>,
    val trailUrl: String
)
