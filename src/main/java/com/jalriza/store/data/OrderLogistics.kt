/*
 * One shipping trace entry; Gson maps the JSON keys AcceptStation and AcceptTime.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class OrderLogistics(
    @SerializedName("AcceptStation")
    var acceptStation: String,
    @SerializedName("AcceptTime")
    var acceptTime: String
)
