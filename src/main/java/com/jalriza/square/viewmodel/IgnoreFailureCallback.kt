/*
 * A stateless object that takes an AppException and quietly does nothing with it.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private object IgnoreFailureCallback : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
