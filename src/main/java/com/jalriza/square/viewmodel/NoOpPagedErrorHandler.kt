/*
 * Swallows any AppException passed in, so invoking it has no effect.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

object NoOpPagedErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
