/*
 * Reduces an AppException to its message and passes an empty string when the message is null.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

class SummaryErrorForwarder(private val callback: (String) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        callback(it.message ?: "")
    }
}
