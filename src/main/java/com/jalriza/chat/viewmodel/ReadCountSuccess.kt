/*
 * Passes each MsgReadUserResult it receives directly to the onSuccess callback, without any
 * filtering or conversion.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.MsgReadUserResult

class ReadCountSuccess(
    private val onSuccess: (MsgReadUserResult) -> Unit
) : Function1<MsgReadUserResult, Unit> {
    override fun invoke(p1: MsgReadUserResult) {
        onSuccess(p1)
    }
}
