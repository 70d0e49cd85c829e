/*
 * Passes each GroupInfo it receives directly to the onSuccess callback without changing it.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.GroupInfo

class KickOutSuccess(
    private val onSuccess: (GroupInfo) -> Unit
) : Function1<GroupInfo, Unit> {
    override fun invoke(p1: GroupInfo) {
        onSuccess(p1)
    }
}
