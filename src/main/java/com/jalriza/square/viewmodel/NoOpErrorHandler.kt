/*
 * An error handler that ignores every AppException it receives and does nothing.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

object NoOpErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
