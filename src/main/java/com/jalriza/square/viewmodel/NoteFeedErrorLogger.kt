/*
 * Shows an AppException's message as an app toast, using one shared object for all calls.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException
import app.util.ToastUtils

internal object NoteFeedErrorLogger {
    operator fun invoke(it: AppException) {
        ToastUtils.showAppToast(it.message)
    }
}
