/*
 * Gson maps the JSON keys bili and jifen_dq onto ratio and integral, which default to zero.
 */
package com.jalriza.task.data

import com.google.gson.annotations.SerializedName

data class UserIntegralModel(
    @SerializedName("bili")
    var ratio: Double = 0.0,

    @SerializedName("jifen_dq")
    var integral: Int = 0,
)
