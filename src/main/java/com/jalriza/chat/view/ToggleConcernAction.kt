/*
 * Toggles the current user's concern flag (1 becomes 0, any other value becomes 1) and refreshes
 * the send button; nothing happens without user info.
 */
package com.jalriza.chat.view

class ToggleConcernAction(private val activity: ChatRoomActivity) : Function0<Unit> {

    override fun invoke() {
        activity.userInfo?.let { currentUserInfo ->
            currentUserInfo.isConcern = if (currentUserInfo.isConcern == 1) 0 else 1
            activity.setUserConcern(activity.binding.sendButton, currentUserInfo.isConcerned())
        }
    }
}
