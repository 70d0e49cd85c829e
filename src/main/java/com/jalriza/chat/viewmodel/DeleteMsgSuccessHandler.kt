/*
 * Ignores the delete response string and just runs the callback.
 */
package com.jalriza.chat.viewmodel

class DeleteMsgSuccessHandler(
    private val callback: () -> Unit
) : (String) -> Unit {
    override fun invoke(response: String) {
        callback()
    }
}
