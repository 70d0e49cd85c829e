/*
 * Error handler that takes an AppException and does nothing, so delete-session failures go
 * unreported.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object IgnoreDeleteSessionError : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }
}
