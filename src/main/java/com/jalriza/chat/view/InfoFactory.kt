/*
 * Creates a new ChatRoomMenuAdapter on every invocation, so no two calls return the same instance.
 */
package com.jalriza.chat.view

import app.chat.ChatRoomMenuAdapter

internal object InfoFactory : Function0<ChatRoomMenuAdapter> {

    override fun invoke(): ChatRoomMenuAdapter = ChatRoomMenuAdapter()
}
