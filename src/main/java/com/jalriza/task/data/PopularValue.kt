package com.jalriza.task.data

import com.google.gson.annotations.SerializedName

/**
 * Reads a single integer popularity value from the JSON key "data".
 */
data class PopularValue(
    @SerializedName("data") val myPopular: Int
)
