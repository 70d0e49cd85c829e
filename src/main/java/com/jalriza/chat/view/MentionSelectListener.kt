/*
 * Handles the mention picker: cancel and result both bring back the keyboard and input UI, and a
 * result replaces the character before the cursor with one "@" mention span per selected user, in
 * selection order.
 */
package com.jalriza.chat.view

import app.util.KeyboardUtils
import com.jalriza.chat.data.GroupDetailUser
import com.jalriza.chat.widget.chat_keyboard.MsgEditText
import com.elvilin.dialog.ChatRoomRemindDialog

class MentionSelectListener(private val activity: ChatRoomActivity, private val editText: MsgEditText) : ChatRoomRemindDialog.ResultListener {

    override fun onCancel() {
        //显示键盘,输入界面
        KeyboardUtils.showKeyboard(activity, activity.binding.chatHeader.etMsg)
        activity.showInputUI(true)
    }

    override fun onResult(res: List<GroupDetailUser>) {
        //显示键盘,输入界面
        KeyboardUtils.showKeyboard(activity, activity.binding.chatHeader.etMsg)
        activity.showInputUI(true)
        val selectUsers = mutableListOf<Pair<String, Number>>()
        res.forEach {
            selectUsers.addAll(listOf(it.name to it.userID))
        }
        //删除光标前的字符
        val selectionStart = editText.selectionStart
        // At cursor 0 nothing is deleted; with "hi@" and the cursor at 3, range 2..3 is removed,
        // leaving "hi" before the spans go in.
        if (selectionStart >= 1) {
            editText.text?.replace(selectionStart - 1, selectionStart, "")
        }
        //选择用户后处理逻辑
        selectUsers.forEach {
            // IDs are held as Number and converted to Long for the span.
            editText.insertSpan("@", it.first, it.second.toLong())
        }
    }
}
