/*
 * A singleton failure handler whose invoke takes an AppException and leaves it unhandled.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private object IgnoreLoadFailureCallback : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
