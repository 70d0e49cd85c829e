/*
 * Holds one Gson-parsed page of items with current page, last page, page size and total count.
 */
package com.jalriza.corelib.http

import com.google.gson.annotations.SerializedName

data class ApiPageResult2<T>(
    @SerializedName("current_page")
    val currentPage: Int,
    val data: List<T>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    val total: Int
)
