/*
 * Dismisses the snackbar when one is present, then calls the activity's openPermission.
 */
package com.jalriza.chat.view

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissAction(private val snackbar: Snackbar?, private val activity: ChatRoomActivity) : Function0<Unit> {

    override fun invoke() {
        snackbar?.dismiss()
        activity.openPermission()
    }
}
