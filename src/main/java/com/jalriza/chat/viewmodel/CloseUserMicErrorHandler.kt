/*
 * Error callback for closing a user's microphone; it ignores the failure and reports nothing.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

internal object CloseUserMicErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
