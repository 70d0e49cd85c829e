/*
 * Adapts a String handler to take an AppException by passing on its errorMsg property rather than
 * its message.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private class ErrorMsgCallback(private val callback: (String) -> Unit) : (AppException) -> Unit {
    override fun invoke(value: AppException) = callback(value.errorMsg)
}
