/*
 * Passes the forwarded MergerChat result straight to the caller's callback, without touching the
 * database.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.MergerChat

fun ChatViewModel.SendMsgForwardSuccess(onSuccess: (MergerChat) -> Unit): (MergerChat) -> Unit {
    return { singleChat ->
        onSuccess.invoke(singleChat)
    }
}
