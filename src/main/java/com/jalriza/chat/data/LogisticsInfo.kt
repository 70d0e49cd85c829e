/*
 * Holds one logistics record: an id, name, numberer and text.
 */
package com.jalriza.chat.data

data class LogisticsInfo(
    val id: Int,
    val name: String,
    val numberer: String,
    val text:String
)
