/*
 * Keeps the largest soft-keyboard height reported so far in AppManager: a stored 0 takes the new
 * height directly, otherwise the larger value wins. For example, 800 then 600 keeps 800, and
 * hiding the keyboard changes nothing.
 */
package com.jalriza.login.dialog

import com.jalriza.common.manager.AppManager
import keyboard.KeyboardStatePopupWindow
import kotlin.math.max
import app.util.DebugLog

class KeyboardListener : KeyboardStatePopupWindow.Listener {

    override fun onKeyboardHeight(height: Int) {
        AppManager.setSystemKeyboard(
            when {
                AppManager.getSystemKeyboard() == 0 -> height
                else -> max(AppManager.getSystemKeyboard(), height)
            }
        )
        DebugLog.debug("键盘高度 $height")
    }

    override fun onKeyboardHidden() {

    }
}
