/*
 * Forwards the integer result of adding a GIF emoji to the callback.
 */
package com.jalriza.chat.viewmodel

class AddGifEmojiSuccessHandler(
    private val callback: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        callback(result)
    }
}
