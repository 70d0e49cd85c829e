/*
 * Holds a titled entry with detail, image, creation time and like data; every field has a default,
 * so Kotlin also generates a no-argument constructor.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

data class ProtocolResult(
    val id: Int = 0,
    var title: String = "",
    var detail: String = "",
    var image: String = "",
    @SerializedName("create_time")
    var createTime: Long = 0,
    var like: Int = 0,
    @SerializedName("like_status")
    var likeStatus: Int = 0
)
