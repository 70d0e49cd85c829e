/*
 * Adapts a nullable-message callback to AppException, forwarding the message even when it is null.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

fun QuitGroupError(onError: (String?) -> Unit): (AppException) -> Unit {
    return { it: AppException ->
        onError.invoke(it.message)
    }
}
