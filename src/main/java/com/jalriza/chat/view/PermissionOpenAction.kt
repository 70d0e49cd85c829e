/*
 * Forwards each invocation to the activity's openPermission, holding the activity reference.
 */
package com.jalriza.chat.view

class PermissionOpenAction(private val activity: ChatRoomActivity) : Function0<Unit> {

    override fun invoke() {
        activity.openPermission()
    }
}
