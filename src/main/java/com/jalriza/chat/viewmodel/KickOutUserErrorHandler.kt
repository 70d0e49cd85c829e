/*
 * Shared error handler for kick-out requests; it ignores the failure and gives no feedback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

internal object KickOutUserErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
