/*
 * Passes the failure message from changing a session's top setting, which may be null, to the
 * callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class SetSessionTopErrorHandler(
    private val callback: (String?) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        callback(it.message)
    }
}
