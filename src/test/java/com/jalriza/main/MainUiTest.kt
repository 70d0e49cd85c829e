package com.jalriza.main

import android.Manifest
import android.app.NotificationManager
import android.widget.EditText
import com.jalriza.business.dialog.GiftPackDialog
import com.jalriza.business.dialog.ProtectDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.login.dialog.LoginDialog
import com.jalriza.main.MainUi.click
import com.jalriza.main.MainUi.dialog
import com.jalriza.main.MainUi.shows
import com.jalriza.main.MainUi.until
import com.braleno.listen.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainUiTest {
    /** The first start (job 2): the privacy consent, then the notification permission, then the gift pack. */
    @Test
    fun firstStartAsksConsentThenNotificationsThenGiftPack() {
        server.StubServer.start()
        com.jalriza.login.TestServer.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = AppStart.launch()
        val protect = MainUi.dialog(main, ProtectDialog::class.java)
        click(protect.requireView(), "确定")
        assertTrue(AppManager.isProtect)
        assertTrue(until { shadowOf(main).lastRequestedPermission != null })
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        dialog(main, GiftPackDialog::class.java)
    }

    /** Login from the Me tab (job 1): the SMS code the server sent signs in; the tab shows the account. */
    @Test
    fun loginFromMeTab() {
        val main = MainUi.start(mobile = null)
        MainUi.tab(main, 3)
        click(main.window.decorView, "登录/注册")
        val login = dialog(main, LoginDialog::class.java).requireView()
        login.findViewById<android.widget.CheckBox>(com.jalriza.login.R.id.cb).isChecked = true
        login.findViewById<EditText>(com.jalriza.login.R.id.et_number).setText("13800000000")
        click(login, "下一步")
        login.findViewById<EditText>(com.jalriza.login.R.id.et_code_number).setText(MainUi.smsCode("13800000000"))
        click(login, "登录")
        assertTrue(until { AppManager.userToken.isNotEmpty() })
        assertTrue(shows(main.window.decorView, "小听"))
        println(MainUi.texts(main.window.decorView))
    }
}
