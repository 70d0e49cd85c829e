/*
 * Wraps a total count with a list of apply notices, which is empty by default.
 */
package com.jalriza.chat.data

import java.util.ArrayList

data class ApplyNoticeResult(
    val total: Int,
    val data: List<ApplyNoticeMsg> = ArrayList()
)
