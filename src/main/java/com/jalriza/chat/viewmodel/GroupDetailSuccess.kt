/*
 * Passes each GroupDetail it receives unchanged to the onSuccess callback given at construction.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.data.GroupDetail

class GroupDetailSuccess(
    private val onSuccess: (GroupDetail) -> Unit
) : Function1<GroupDetail, Unit> {
    override fun invoke(p1: GroupDetail) {
        onSuccess(p1)
    }
}
