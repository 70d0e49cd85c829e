/*
 * Turns an AppException handler into a plain string callback that receives the exception's
 * message, or empty text when it has none.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

class ChatErrorMessageHandler(
    private val callback: (String) -> Unit
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) = callback(exception.message.orEmpty())
}
