/*
 * Holds one gift entry parsed from JSON; the isThanked and isSelected flags default to false and
 * are changed later in the app, not read from the server.
 */
package com.jalriza.business.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and SerializedName maps the JSON key cknum onto
 * remainNum.
 */
@Parcelize
data class FlowerItem(
    var id: Int,
    var name: String,
    var image: String,
    var price: String,
    var popularity: Int,
    var num: Int,
    var sort: Int,
    var state: Int,
    var addtime: String,
    @SerializedName("cknum")
    var remainNum: Int,
    var zsnum: Int,
    var isThanked: Boolean = false, // 感谢礼物
    var isSelected: Boolean = false  //选中 用于送花
) : Parcelable
