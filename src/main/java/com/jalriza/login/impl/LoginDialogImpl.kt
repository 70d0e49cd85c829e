/*
 * Implements the common LoginDialog interface and registers it with ARouter under
 * /login/LoginDialog. showLogin first shows a remind dialog. The package's own LoginDialog opens
 * only when that dialog's confirm action fires, and it gets a callback that ignores results.
 */
package com.jalriza.login.impl

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.common.impl.LoginDialog

@Route(path = "/login/LoginDialog")
class LoginDialogImpl : LoginDialog {

    override fun init(context: Context) {}

    override fun showLogin(supportFragmentManager: FragmentManager) {
        supportFragmentManager.showRemindDialog(
            content = "登录后，体验完整功能",
            define = "登录",
            onDefine = { showLoginDialog(supportFragmentManager) }
        )
    }

    private fun showLoginDialog(supportFragmentManager: FragmentManager) {
        // Written with the full package name because the imported name LoginDialog already refers
        // to the common interface.
        com.jalriza.login.dialog.LoginDialog.show(supportFragmentManager, LoginDialogCallback())
    }
}
