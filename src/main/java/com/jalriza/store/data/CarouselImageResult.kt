/*
 * Paged carousel response with the same page fields as BasePageResult, but the data array is named
 * images.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class CarouselImageResult(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("data") val images: List<CarouselImage>,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("per_page") val perPage: Int,
    val total: Int
)
