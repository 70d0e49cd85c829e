/*
 * Calls onError with no arguments on any failure, so the exception's details are lost.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class OnlineStatusFailure(
    private val onError: () -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onError()
    }
}
