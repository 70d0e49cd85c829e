/*
 * Holds an immutable ratio from bili, plus mutable counts: allIntegral from jifen_dq and
 * currIntegral by its own name.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class OrderIntegral(
        @SerializedName("bili")
        val ratio: Double,
        @SerializedName("jifen_dq")
        var allIntegral: Int,
        var currIntegral: Int
)
