/*
 * An AppException handler that runs an optional callback; with a null callback it does nothing.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

class OnErrorRunnable(private val callback: (() -> Unit)?) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        callback?.invoke()
    }
}
