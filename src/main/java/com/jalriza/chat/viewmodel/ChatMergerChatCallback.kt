/*
 * Wraps a MergerChat lambda as a function object that passes each chat on unchanged.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.MergerChat

class ChatMergerChatCallback(
    private val callback: (MergerChat) -> Unit
) : (MergerChat) -> Unit {
    override fun invoke(it: MergerChat) = callback(it)
}
