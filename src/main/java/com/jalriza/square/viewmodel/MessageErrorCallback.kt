/*
 * Adapts a nullable-String handler to take an AppException by passing its message as is, so the
 * handler must cope with null.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private class MessageErrorCallback(private val callback: (String?) -> Unit) : (AppException) -> Unit {
    override fun invoke(value: AppException) = callback(value.message)
}
