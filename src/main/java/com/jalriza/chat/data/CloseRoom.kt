/*
 * Pairs an immutable room string with an immutable CustomData string.
 */
package com.jalriza.chat.data

data class CloseRoom(val CustomData: String, val room: String)
