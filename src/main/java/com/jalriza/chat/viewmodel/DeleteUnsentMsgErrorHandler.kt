/*
 * Discards errors from the batch message-delete request without user feedback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object DeleteUnsentMsgErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
