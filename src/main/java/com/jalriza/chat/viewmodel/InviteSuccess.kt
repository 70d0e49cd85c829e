/*
 * Passes each GroupInfo it receives straight to the onSuccess callback, unchanged.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.GroupInfo

class InviteSuccess(
    private val onSuccess: (GroupInfo) -> Unit
) : Function1<GroupInfo, Unit> {
    override fun invoke(p1: GroupInfo) {
        onSuccess(p1)
    }
}
