/*
 * Ignores its argument and always shows the fixed saved-to-local toast.
 */
package com.jalriza.chat.view

import app.util.ToastUtils

object SavedLocalToast : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showAppToast("已保存至本地")
    }
}
