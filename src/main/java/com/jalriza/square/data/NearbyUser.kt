/*
 * Gson row with coordinates kept as strings; user_id and yjvip map to userId and vips.
 */
package com.jalriza.square.data

import com.google.gson.annotations.SerializedName

data class NearbyUser(
    val distance: Int,
    val latitude: String,
    val longitude: String,
    val userAvatar: String,
    val userName: String,
    @SerializedName("user_id")
    val userId : Int,
    @SerializedName("yjvip")
    val vips : String,
)
