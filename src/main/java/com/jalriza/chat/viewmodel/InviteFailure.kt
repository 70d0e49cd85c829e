/*
 * Passes the AppException's message to onError; the message can be null, so onError must accept
 * null.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class InviteFailure(
    private val onError: (String?) -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onError(p1.message)
    }
}
