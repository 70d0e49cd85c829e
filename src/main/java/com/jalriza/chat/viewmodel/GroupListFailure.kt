/*
 * Passes only the exception's errorMsg text to onError, not the AppException object itself.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class GroupListFailure(
    private val onError: (String) -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onError(p1.errorMsg)
    }
}
