/*
 * Shows a toast on each AppException: fixed text followed by the exception's message. Through
 * string templating, a null message appears as the text "null".
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException
import app.util.ToastUtils

private object ShowCommentErrorCallback : (AppException) -> Unit {
    override fun invoke(value: AppException) {
        ToastUtils.showAppToast("评论失败，${value.message}")
    }
}
