/*
 * Groups one user's footprint details under a ymd value held as a Long.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class GoodsFootprint(@SerializedName("json") var footprints: List<FootprintDetail>,
                          val uid: Int, @SerializedName("ymd") val date: Long)
