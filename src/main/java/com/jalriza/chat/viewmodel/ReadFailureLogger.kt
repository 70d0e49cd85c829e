/*
 * A singleton exception handler that writes the message of a failed mark-as-read request to the
 * debug log.
 */
package com.jalriza.chat.viewmodel

import app.util.DebugLog
import com.jalriza.corelib.http.AppException

object ReadFailureLogger : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        DebugLog.debug("设置消息已读失败!" + exception.message)
    }
}
