/*
 * Comment record parsed by Gson, which maps the dz, dz_state, xingji and guige keys onto readable
 * names.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

/**
 * Only likeCount and isLike are var, so a like toggle can update them in place.
 */
data class GoodCommentBean(
    val addtime: String,
    val avatar: String,
    @SerializedName("dz")
    var likeCount: Int,
    @SerializedName("dz_state")
    var isLike: Int,
    val id: Int,
    val image: List<String>,
    val nickname: String,
    val oid: Int,
    val sp_id: Int,
    val sp_img: String,
    val sp_name: String,
    val text: String,
    val uid: Int,
    @SerializedName("xingji")
    val rating: Float,
    val ybz: Int,
    val yy_state: Int,
    val allRatingName: String = "",
    @SerializedName("guige")
    val spec : String = ""
)
