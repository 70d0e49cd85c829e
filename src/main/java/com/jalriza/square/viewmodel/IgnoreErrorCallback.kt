/*
 * A singleton handler that takes any AppException and drops it without acting on it.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private object IgnoreErrorCallback : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
