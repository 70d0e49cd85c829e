/*
 * A singleton error callback whose invoke body is empty, so failures are dropped silently.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

object NoOpVisibleUsersErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
