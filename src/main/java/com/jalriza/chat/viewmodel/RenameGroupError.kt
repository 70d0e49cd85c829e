/*
 * Turns an AppException into its possibly null message for the rename error callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

fun RenameGroupError(onError: (String?) -> Unit): (AppException) -> Unit {
    return { it: AppException ->
        onError.invoke(it.message)
    }
}
