/*
 * Pairs an untyped payload with an integer type code for the receiver.
 */
package com.jalriza.chat.data

data class LongLinkData(val data: Any, val type: Int)
