/*
 * Pairs a list of Poi with count, status and info fields kept as strings.
 */
package com.jalriza.square.data

data class PoiList(
    val count: String,
    val info: String,
    val infocode: String,
    val pois: List<Poi>,
    val status: String
)
