/*
 * Shows the given text as an app toast, unchanged.
 */
package com.jalriza.chat.view

import app.util.ToastUtils

object ToastAction : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showAppToast(it)
    }
}
