/*
 * Takes an AppException and ignores it, so group detail failures produce no reaction.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException

object IgnoreGroupDetailError : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }
}
