/*
 * Reports a failed room password check by showing the error's message as an app toast.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException
import app.util.ToastUtils

internal object RoomPwdErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showAppToast(error.message)
    }
}
