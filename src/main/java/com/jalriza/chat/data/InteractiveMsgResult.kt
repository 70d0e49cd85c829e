/*
 * Pairs a total count with notice messages; data defaults to an empty list.
 */
package com.jalriza.chat.data

data class InteractiveMsgResult(val total: Int, val data: MutableList<InteractiveMsg> = ArrayList())
