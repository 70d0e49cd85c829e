/*
 * Error handler for shield and unshield requests; it ignores the failure and reports nothing.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

internal object ShieldRoomErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
