/*
 * Calls onDone for any string result it receives and ignores the string itself.
 */
package com.jalriza.chat.viewmodel

class DeleteSessionCallback(
    private val onDone: () -> Unit
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onDone()
    }
}
