/*
 * Adapts an AppException handler to a String callback, passing the error message, or an empty
 * string when the message is null.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private class FollowUserErrorCallback(
    private val callback: (String) -> Unit
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        callback(error.message ?: "")
    }
}
