/*
 * Wraps a no-argument callback so it accepts and discards any quit result.
 */
package com.jalriza.chat.viewmodel

fun QuitGroupSuccess(onSuccess: () -> Unit): (Any) -> Unit {
    return {
        onSuccess.invoke()
    }
}
