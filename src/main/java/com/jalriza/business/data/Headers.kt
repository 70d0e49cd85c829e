/*
 * Models a set of request headers; SerializedName gives each field its exact HTTP header name when
 * Gson serializes it.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("Authorization")
    val authorization: String,
    @SerializedName("Content-Type")
    val contentType: String,
    @SerializedName("Date")
    val date: String
)
