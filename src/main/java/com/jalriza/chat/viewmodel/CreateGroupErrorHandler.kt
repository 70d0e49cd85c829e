/*
 * Passes the group-creation failure message, which may be null, to the callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class CreateGroupErrorHandler(
    private val callback: (String?) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        callback(it.message)
    }
}
