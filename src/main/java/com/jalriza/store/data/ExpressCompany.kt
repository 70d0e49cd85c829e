/*
 * Describes one courier; simpleCode reads from the JSON key simplecode.
 */
package com.jalriza.store.data

import com.google.gson.annotations.SerializedName

data class ExpressCompany(
    val id: Int,
    val name: String,
    @SerializedName("simplecode")
    val simpleCode: String
)
