/*
 * Adapts a String handler to take an AppException by passing on its message. A null message
 * reaches the handler as an empty string.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private class ErrorMessageCallback(private val callback: (String) -> Unit) : (AppException) -> Unit {
    override fun invoke(value: AppException) = callback(value.message.orEmpty())
}
