/*
 * Drops the rollback's string result and invokes the no-argument success callback.
 */
package com.jalriza.chat.viewmodel

fun RollBackMsgSuccess(onSuccess: () -> Unit): (String) -> Unit {
    return {
        onSuccess.invoke()
    }
}
