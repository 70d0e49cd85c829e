/*
 * Ignores the response string from the session-top change and runs the callback.
 */
package com.jalriza.chat.viewmodel

class SetSessionTopSuccessHandler(
    private val callback: () -> Unit
) : (String) -> Unit {
    override fun invoke(response: String) {
        callback()
    }
}
