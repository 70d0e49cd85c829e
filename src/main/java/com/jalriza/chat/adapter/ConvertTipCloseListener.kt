/*
 * Popup click callback that dismisses a convert tip: it turns off showConvert on the extra info,
 * writes that info back into the chat's extra JSON and hides the view's parent.
 */
package com.jalriza.chat.adapter

import app.util4.JsonUtil
import android.view.View
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat
import popup.MessagePopup

class ConvertTipCloseListener(
    private val info: ChatExtraInfo?,
    private val chat: MergerChat,
    private val view: View
) : MessagePopup.OnClickCallback {
    override fun onClick() {
        info?.let {
            it.showConvert = false
        }
        // The JSON only changes in memory here; nothing in this callback saves the chat to the
        // database.
        chat.extraJson = JsonUtil.toJson(info)
        (view.parent as View).visibility = View.GONE
    }

}
