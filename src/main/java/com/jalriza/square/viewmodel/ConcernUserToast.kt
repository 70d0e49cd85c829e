/*
 * Singleton error handler that shows the exception message in an app toast; a null message appears
 * as the text "null", because toString is used.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException
import app.util.ToastUtils

private object ConcernUserToast : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showAppToast(error.message.toString())
    }
}
