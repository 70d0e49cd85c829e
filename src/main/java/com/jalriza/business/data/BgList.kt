/*
 * Gson model in which the JSON key UserBackgroundImage fills selectedBg and data holds the image
 * list.
 */
package com.jalriza.business.data

import com.google.gson.annotations.SerializedName

data class BgList(
    @SerializedName("UserBackgroundImage")
    val selectedBg:String,
    val data: List<String>
)
