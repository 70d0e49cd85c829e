/*
 * Gson-mapped record pairing a user id and date with its footprint details.
 */
package com.jalriza.chat.data

import com.google.gson.annotations.SerializedName

data class GoodsFootprint(
    @SerializedName("json")
    val footprints: MutableList<FootprintDetail>,
    val uid: Int,
    @SerializedName("ymd")
    val date: Long
)
