package com.jalriza.business.adapter

import com.google.gson.annotations.SerializedName

/**
 * One page of friend results mapped by Gson. SerializedName ties the snake_case page fields to
 * camelCase properties.
 */
data class FriendListResult(
    @SerializedName("current_page")
    val currentPage: Int,
    val data: List<FriendBean>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    val total: Int
)
