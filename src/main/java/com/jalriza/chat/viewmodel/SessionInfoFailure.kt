/*
 * Calls onError with no arguments on any failure; the AppException's contents are not used.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class SessionInfoFailure(
    private val onError: () -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onError()
    }
}
