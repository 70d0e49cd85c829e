/*
 * Ignores whatever result it receives and simply runs the wrapped no-argument callback.
 */
package com.jalriza.chat.viewmodel

class ReadSuccessCallback(
    private val callback: () -> Unit
) : (Any) -> Unit {
    override fun invoke(result: Any) = callback()
}
