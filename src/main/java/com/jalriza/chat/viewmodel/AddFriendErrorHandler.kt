/*
 * Shows a failed add-friend request's exception message to the user as a toast.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.corelib.http.AppException
import app.util.ToastUtils

object AddFriendErrorHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showAppToast(exception.message)
    }
}
