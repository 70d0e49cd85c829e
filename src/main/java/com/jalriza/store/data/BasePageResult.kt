package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

/**
 * 分页响应结构
 */
data class BasePageResult<T>(
    @SerializedName("current_page") val currentPage: Int,
    val data: List<T>,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("per_page") val perPage: Int,
    val total: Int
)
