/*
 * Holds a response's code, time, msg and data; only data is reassignable.
 */
package com.jalriza.business.data

data class DataResult(
    val code: Int = 0,
    val time: Long = 0,
    val msg: String = "",
    var data: String = ""
)
