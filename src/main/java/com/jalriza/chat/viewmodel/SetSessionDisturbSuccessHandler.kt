/*
 * Ignores the response string from the disturb-setting change and runs the callback.
 */
package com.jalriza.chat.viewmodel

class SetSessionDisturbSuccessHandler(
    private val callback: () -> Unit
) : (String) -> Unit {
    override fun invoke(response: String) {
        callback()
    }
}
