/*
 * Discards failures from adding a GIF emoji; nothing is shown or reported.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object AddGifEmojiErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
