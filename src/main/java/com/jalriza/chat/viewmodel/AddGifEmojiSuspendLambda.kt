/*
 * Calls the repository's addGifEmoji with the caller's parameter map unchanged and returns its
 * result.
 */
package com.jalriza.chat.viewmodel

internal class AddGifEmojiSuspendLambda(
    private val model: ChatViewModel,
    private val params: Map<String, String>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.repository.addGifEmoji(params)
}
