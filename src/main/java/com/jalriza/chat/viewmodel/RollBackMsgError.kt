/*
 * Singleton error handler whose invoke returns without reading the exception or changing any
 * state.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object RollBackMsgError : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Rollback failures are ignored.
    }
}
