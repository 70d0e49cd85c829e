/*
 * Implements LoginDialog.Listener with empty bodies, so onResult and onAccountBan are ignored.
 */
package com.jalriza.login.impl

import com.jalriza.login.dialog.LoginDialog

internal class LoginDialogCallback : LoginDialog.Listener {
    override fun onResult() {
    }

    override fun onAccountBan(reason: String) {
    }
}
