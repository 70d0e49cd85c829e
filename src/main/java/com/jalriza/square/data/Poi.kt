/*
 * Holds one Poi as plain strings, with every property defaulting to an empty string; Serializable
 * lets instances go through Java object serialization.
 */
package com.jalriza.square.data

import java.io.Serializable

data class Poi(
    val adcode: String = "",
    val address: String = "",
    val adname: String = "",
    val citycode: String = "",
    val cityname: String = "",
    val distance: String = "",
    val id: String = "",
    val location: String = "",
    val name: String = "",
    val parent: String = "",
    val pcode: String = "",
    val pname: String = "",
    val type: String = "",
    val typecode: String = ""
) : Serializable
