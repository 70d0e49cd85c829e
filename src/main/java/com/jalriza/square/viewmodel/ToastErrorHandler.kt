/*
 * Shows an AppException's errorMsg as a toast, then runs the onError callback.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException
import app.util.ToastUtils

class ToastErrorHandler(private val onError: () -> Unit) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // The toast is requested before onError runs, so onError runs after the message has been
        // queued.
        ToastUtils.showAppToast(exception.errorMsg)
        onError()
    }
}
