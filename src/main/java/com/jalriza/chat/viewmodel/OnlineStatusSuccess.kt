/*
 * Passes each OnlineStatus it receives straight to the onSuccess callback, unchanged.
 */
package com.jalriza.chat.viewmodel

import com.jalriza.chat.db.entity.OnlineStatus

class OnlineStatusSuccess(
    private val onSuccess: (OnlineStatus) -> Unit
) : Function1<OnlineStatus, Unit> {
    override fun invoke(p1: OnlineStatus) {
        onSuccess(p1)
    }
}
