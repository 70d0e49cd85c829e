/*
 * Takes an AppException and does nothing, so read-count request failures pass silently.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object IgnoreReadCountError : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }
}
