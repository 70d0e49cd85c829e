/*
 * Passes the failure message from changing a session's disturb setting, which may be null, to the
 * callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class SetSessionDisturbErrorHandler(
    private val callback: (String?) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        callback(it.message)
    }
}
