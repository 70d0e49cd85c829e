/*
 * Handles a failed conversion: hides the conversion area in the message's extra info, writes that
 * info back into the message as JSON, rebinds the row and toasts the error text.
 */
package com.jalriza.chat.view

import app.util4.JsonUtil
import app.util.ToastUtils
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat

class ConvertErrorHandler(
    private val info: ChatExtraInfo?,
    private val chat: MergerChat,
    private val activity: ChatActivity,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(it: String) {
        info?.showConvert = false
        chat.extraJson= JsonUtil.toJson(info)
        // The "notify-convert" payload asks the adapter for a partial rebind of this one row.
        activity.msgAdapter.notifyItemChanged(position, "notify-convert")

        ToastUtils.showAppToast(it)
    }
}
