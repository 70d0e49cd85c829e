/*
 * Drops the close-microphone result and only runs the caller's success callback.
 */
package com.jalriza.chat.viewmodel

internal class CloseUserMicSuccessHandler(
    private val onSuccess: () -> Unit,
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        onSuccess()
    }
}
