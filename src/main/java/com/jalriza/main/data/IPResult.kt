/*
 * Wraps one Data payload with an integer status and a message.
 */
package com.jalriza.main.data

data class IPResult(var status: Int, var message: String, var result: Data)
