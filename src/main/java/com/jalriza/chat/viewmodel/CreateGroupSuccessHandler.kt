/*
 * Hands the GroupInfo returned by a successful group creation to the callback.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.GroupInfo

class CreateGroupSuccessHandler(
    private val callback: (GroupInfo) -> Unit
) : (GroupInfo) -> Unit {
    override fun invoke(result: GroupInfo) {
        callback(result)
    }
}
