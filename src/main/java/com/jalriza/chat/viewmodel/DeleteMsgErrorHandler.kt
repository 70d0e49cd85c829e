/*
 * Discards message-delete failures without any user feedback or logging.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object DeleteMsgErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
