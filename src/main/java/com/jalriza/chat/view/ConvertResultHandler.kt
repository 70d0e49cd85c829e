/*
 * Takes the conversion text for one message. Blank text hides the conversion area and asks the
 * user to retry. Any other text is stored in the extra info, saved to the database and shown in
 * the row. If the list already sits at its bottom, the message animator also runs.
 */
package com.jalriza.chat.view

import app.util4.JsonUtil
import app.chat.binding.ChatActivityBinding
import app.util.ToastUtils
import com.jalriza.chat.data.ChatExtraInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager

class ConvertResultHandler(
    private val info: ChatExtraInfo?,
    private val chat: MergerChat,
    private val activity: ChatActivity,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(result: String) {
        val trimmed = result.trim()
        // Text made only of whitespace counts as a failure, but the stored content keeps the
        // untrimmed result.
        if (trimmed.length == 0) {
            info?.showConvert = false
            chat.extraJson = JsonUtil.toJson(info)
            activity.msgAdapter.notifyItemChanged(position, "notify-convert")
            ToastUtils.showAppToast("识别失败，请重试！")
        } else {
            info?.convertContent = result
            // showConvert is false while the chat is saved, so the database copy keeps the text
            // with the area hidden. It is then set true only for the in-memory copy that drives
            // the row.
            info?.showConvert = false
            chat.extraJson = JsonUtil.toJson(info)
            ChatDBManager.get().insertMergerChat(chat, activity.extraIsSingle)

            info?.showConvert = true
            chat.extraJson = JsonUtil.toJson(info)
            activity.msgAdapter.notifyItemChanged(position, "notify-convert")
            val binding = activity.binding as ChatActivityBinding
            // canScrollVertically(1) being false means the list is at its end, so the new text is
            // animated into view.
            if (!binding.rvList.canScrollVertically(1)) {
                activity.doMsgAnimator()
            }
        }
    }
}
