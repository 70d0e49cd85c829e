/*
 * Adapts a string error callback to accept AppException, passing its message, or an empty string
 * when the message is null.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

fun ConvertVoiceError(onError: (String) -> Unit): (AppException) -> Unit {
    return { it: AppException ->
        onError.invoke(it.message ?: "")
    }
}
