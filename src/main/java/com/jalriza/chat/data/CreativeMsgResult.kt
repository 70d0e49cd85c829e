/*
 * Wraps a total count with a mutable list of CreativeMsg entries, empty by default.
 */
package com.jalriza.chat.data

data class CreativeMsgResult(
    val total: Int,
    val data: MutableList<CreativeMsg> = mutableListOf()
)
