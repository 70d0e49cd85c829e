/*
 * A stateless singleton failure handler that takes an AppException and does nothing with it.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private object IgnoreDeleteFailureCallback : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
