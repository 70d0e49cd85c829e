/*
 * One carousel entry; image is typed Any so Gson accepts any JSON type, and sp_id becomes goodId.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class CarouselImage(
    val id: Int = 0,
    val image: Any = "",
    val img: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val sort: Int = 0,
    @SerializedName("sp_id") val goodId: Int = 0,
    val state: Int = 0
)
