/*
 * Passes the AppException's message to onError; because the message is nullable, onError must cope
 * with null.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class KickOutFailure(
    private val onError: (String?) -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onError(p1.message)
    }
}
