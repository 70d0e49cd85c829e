/*
 * Holds counts; Gson maps the JSON keys wdnum and ydnum to newCount and readCount.
 */
package com.jalriza.main.data

import com.google.gson.annotations.SerializedName

data class ViewMeCount(
    val num: Int = 0,
    @SerializedName("wdnum")
    var newCount: Int,
    @SerializedName("ydnum")
    var readCount: Long
)
