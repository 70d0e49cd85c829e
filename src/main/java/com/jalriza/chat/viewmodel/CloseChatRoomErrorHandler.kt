/*
 * Error callback for closing a room; it ignores the failure and reports nothing.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

internal object CloseChatRoomErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
