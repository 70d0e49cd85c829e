/*
 * Turns a no-argument callback into an AppException handler that ignores the exception itself.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

class OnErrorInvoker(private val callback: () -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        callback()
    }
}
