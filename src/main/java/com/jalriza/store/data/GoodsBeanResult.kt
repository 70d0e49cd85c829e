/*
 * One page of goods from a paged response, with Gson mapping current_page, data, last_page and
 * per_page to these fields.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class GoodsBeanResult(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("data") val goodList: List<GoodsBean>,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("per_page") val perPage: Int,
    val total: Int,
)
