/*
 * Adapts the remind dialog's result to a plain callback: each selected user becomes one (name,
 * userID as string) pair in the same order; cancelling invokes nothing.
 */
package com.jalriza.chat.view

import com.jalriza.chat.data.GroupDetailUser
import com.jalriza.chat.dialog.ChatRemindDialog

/**
 * @ 对话框回调: 把用户选中的成员 (GroupDetailUser) 转成 (name, userID) Pair 列表交给 callback.
 */
class RemindResultListener(private val callback: (List<Pair<String, String>>) -> Unit) :
    ChatRemindDialog.Listener {
    override fun onResult(res: List<GroupDetailUser>) {
        val list = mutableListOf<Pair<String, String>>()
        res.forEach {
            list.addAll(listOf(Pair(it.name, it.userID.toString())))
        }
        callback(list)
    }

    override fun onCancel() {
    }
}
