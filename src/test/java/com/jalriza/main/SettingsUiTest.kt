package com.jalriza.main

import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.dialog.RemindDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.business.manager.DarkManager
import com.jalriza.main.MainUi.click
import com.jalriza.main.MainUi.dialog
import com.jalriza.main.MainUi.opened
import com.jalriza.main.MainUi.shows
import com.jalriza.main.MainUi.until
import com.jalriza.main.view.AboutAppActivity
import com.jalriza.main.view.AccountBanActivity
import com.jalriza.main.view.AppSueActivity
import com.jalriza.main.view.ApplyLogoffActivity
import com.jalriza.main.view.CertificateActivity
import com.jalriza.main.view.CertificatePreviewActivity
import com.jalriza.main.view.DarkSettingActivity
import com.jalriza.main.view.MainActivity
import com.jalriza.main.view.MeSettingActivity
import com.jalriza.main.view.ReBindingMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Settings and the screens it opens (jobs 5-9), each from the app's start through the Me tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsUiTest {
    /** The app signed in as mobile, on the Me tab's settings. */
    private fun settings(mobile: String): MeSettingActivity {
        val main = MainUi.start(mobile)
        MainUi.tab(main, 3)
        click(main, R.id.btn_setting)
        return opened(main, MeSettingActivity::class.java)
    }

    /** The app's start again (ARouter's /main/MainActivity, on the application's task). */
    private fun restartedMain(): Intent {
        var intent: Intent? = null
        check(until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }) { "nothing started" }
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        return intent!!
    }

    /** Settings (job 5): the agreement from the server; log out asks, ends the session and starts the app again. */
    @Test
    fun settingsAndLogOut() {
        val settings = settings("13800000000")
        assertTrue(shows(settings.window.decorView, "已绑定"))
        click(settings.window.decorView, "用户协议")
        val agreement = dialog(settings, ProtocolDialog::class.java)
        assertTrue(shows(agreement.requireView(), "欢迎使用本应用"))
        agreement.dismiss()
        click(settings.window.decorView, "退出登录")
        click(dialog(settings, RemindDialog::class.java).requireView(), "确定")
        assertEquals("", AppManager.userToken)
        restartedMain()
    }

    /**
     * The recommendation switch (job 5): turned on at once; turned off only after its confirmation. The choice is kept
     * in the app's settings (the app sends it to no server).
     */
    @Test
    fun recommendationSwitch() {
        val main = MainUi.start()
        AppManager.setCloseRecommend(true) // off, as a first start has it
        MainUi.tab(main, 3)
        click(main, R.id.btn_setting)
        val settings = opened(main, MeSettingActivity::class.java)
        val switch = settings.findViewById<CompoundButton>(R.id.switch_recommend)
        assertEquals(false, switch.isChecked)
        click(switch)
        assertEquals(true to false, switch.isChecked to AppManager.isCloseRecommend)
        click(switch)
        val confirm = dialog(settings, RemindDialog::class.java).requireView()
        assertTrue(shows(confirm, "是否关闭广场个性化推荐内容？"))
        click(confirm, "关闭")
        assertEquals(false to true, switch.isChecked to AppManager.isCloseRecommend)
    }

    /**
     * The real-name check and clearing the cache (job 5): the name and ID number reach the server, which marks the
     * account checked, and the dialog shows its success part; clearing, confirmed, empties the chat media and the
     * sessions at the server.
     */
    @Test
    fun realNameAndClearCache() {
        val main = MainUi.start("13900000032")
        AppManager.setAuthentication(false) // a new account (an earlier test of this JVM may have checked one)
        val talks = app.util.MediaFileHelper.getTalksDir().apply { mkdirs() } // the chat's media: a voice message kept
        java.io.File(talks, "voice.amr").writeBytes(ByteArray(102_400))
        MainUi.tab(main, 3)
        click(main, R.id.btn_setting)
        val settings = opened(main, MeSettingActivity::class.java)
        val me = StubServer.find("users", "mobile", "13900000032")
        click(settings.window.decorView, "实名认证")
        val check = dialog(settings, com.jalriza.business.dialog.AuthenticationDialog::class.java)
        check.requireView().findViewById<EditText>(com.jalriza.business.R.id.et_name).setText("张三")
        check.requireView().findViewById<EditText>(com.jalriza.business.R.id.et_number).setText("11010519491231002X")
        click(check.requireView(), "提交")
        assertTrue(until { me.has("smrz") })
        assertEquals(1 to "张三", me["smrz"].asInt to me["real_name"].asString)
        assertTrue(until { check.requireView().findViewById<android.view.View>(com.jalriza.business.R.id.cl_success).isShown })
        assertTrue(!check.requireView().findViewById<android.view.View>(com.jalriza.business.R.id.btn_submit).isShown) // the form gone
        check.dismiss()
        val size = settings.findViewById<android.view.View>(R.id.sf_clear_cache).findViewById<android.widget.TextView>(com.jalriza.business.R.id.tv_value)
        assertTrue(size.text.toString(), size.isShown && size.text.endsWith("m")) // the Talks folder's size (with the voice file)
        click(settings.window.decorView, "清除缓存")
        click(dialog(settings, RemindDialog::class.java).requireView(), "确定")
        assertTrue(until { me.has("sessions_cleared") })
        assertTrue(until { size.text.isEmpty() })
        assertTrue(!java.io.File(talks, "voice.amr").exists())
    }

    /** Rebinding the phone (job 6): the old number's code, then the new number's; the server holds the new one. */
    @Test
    fun rebindPhone() {
        val settings = settings("13900000002")
        click(settings.window.decorView, "手机号绑定")
        val rebind = opened(settings, ReBindingMobileActivity::class.java)
        rebind.findViewById<EditText>(R.id.et_code_number).setText(MainUi.smsCode("13900000002"))
        click(rebind, R.id.btn_login)
        assertTrue(shows(rebind.window.decorView, "请验证新手机号码"))
        rebind.findViewById<EditText>(R.id.et_mobile_number).setText("13700000007")
        click(rebind.window.decorView, "获取验证码")
        rebind.findViewById<EditText>(R.id.et_code_number).setText(MainUi.smsCode("13700000007"))
        click(rebind, R.id.btn_login)
        assertTrue(until { rebind.isFinishing })
        assertEquals("13700000007", StubServer.find("users", "user_id", AppManager.userId)["mobile"].asString)
    }

    /** Dark mode (job 7): off "follow the system", dark chosen and saved. */
    @Test
    fun darkMode() {
        val settings = settings("13800000000")
        click(settings.window.decorView, "深色模式")
        val dark = opened(settings, DarkSettingActivity::class.java)
        dark.findViewById<CompoundButton>(R.id.switch_follow_system).isChecked = false
        click(dark, R.id.tv_dark)
        click(dark.window.decorView, "保存")
        assertEquals(false, DarkManager.isFollowSys)
        assertEquals(1, DarkManager.manualMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the screens, made again in the new mode, started the chat's polling again: once stopped, no loop is left
        // to see a sign-in elsewhere and sign the user out
        com.jalriza.chat.manager.ChatPollingManager.stopPolling()
        StubServer.find("users", "mobile", "13800000000").addProperty("last_login_time", java.time.Instant.now().epochSecond + 86_400)
        Thread.sleep(2_500)
        assertTrue(AppManager.userToken.isNotEmpty())
    }

    /**
     * About (job 8): feedback with two photos (uploaded to the server) and a phone number reaches the server; 平台规范
     * shows the server's page; the certificates list opens a preview.
     */
    @Test
    fun aboutFeedbackAndCertificates() {
        val settings = settings("13800000000")
        click(settings.window.decorView, "关于我们")
        val about = opened(settings, AboutAppActivity::class.java)
        click(about.window.decorView, "意见反馈")
        val sue = opened(about, AppSueActivity::class.java)
        MainUi.gallery("a.jpg", "b.jpg")
        val photos = sue.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_image)
        check(until { photos.childCount == 1 })
        click(photos.getChildAt(0)) // the add tile
        MainUi.pickPhotos(sue, 2)
        val added = photos.adapter as com.jalriza.business.adapter.AddPhotoAdapter
        assertTrue("${added.items}", until(10_000) { added.items.count { it.isSuccess() } == 2 }) // both uploaded
        sue.findViewById<EditText>(R.id.et_content).setText("很好用")
        sue.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
        click(sue.window.decorView, "提交")
        assertTrue(until { sue.isFinishing })
        val feedback = StubServer.list("feedback").last().asJsonObject
        assertEquals("很好用", feedback["text"].asString)
        assertEquals(2, feedback["img"].asString.split(",").count { it.startsWith("http") })
        click(about.window.decorView, "平台规范")
        val standard = dialog(about, ProtocolDialog::class.java)
        assertTrue(shows(standard.requireView(), "请文明交流"))
        standard.dismiss()
        click(about.window.decorView, "证照信息")
        val certificates = opened(about, CertificateActivity::class.java)
        click(certificates.window.decorView, "营业执照")
        opened(certificates, CertificatePreviewActivity::class.java)
    }

    /** Feedback (job 8): two photos picked, then two taken with the camera (the add tile's 拍照): all four kept and uploaded. */
    @Test
    fun feedbackPhotosPickedThenTaken() {
        val settings = settings("13800000000")
        click(settings.window.decorView, "关于我们")
        val about = opened(settings, AboutAppActivity::class.java)
        click(about.window.decorView, "意见反馈")
        val sue = opened(about, AppSueActivity::class.java)
        MainUi.gallery("a.jpg", "b.jpg")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val photos = sue.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_image)
        check(until { photos.childCount == 1 })
        click(photos.getChildAt(0)) // the add tile
        MainUi.pickPhotos(sue, 2)
        val added = photos.adapter as com.jalriza.business.adapter.AddPhotoAdapter
        repeat(2) {
            check(until { photos.childCount == added.itemCount })
            click(photos.getChildAt(added.itemCount - 1)) // the add tile
            click(dialog(sue, com.jalriza.business.dialog.PhotoDialog::class.java).requireView(), "拍照")
            val camera = shadowOf(sue).nextStartedActivityForResult.intent
            val out = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            sue.contentResolver.openOutputStream(out)!!.use { it.write(byteArrayOf(1, 2, 3)) }
            shadowOf(sue).receiveResult(camera, android.app.Activity.RESULT_OK, Intent())
        }
        assertTrue("${added.items}", until(10_000) { added.items.count { it.isSuccess() } == 4 })
    }

    /** Deleting the account (job 9): the server's notice shown, agreed and applied; the server marks it, the session ends, the app starts again. */
    @Test
    fun deleteAccount() {
        val settings = settings("13900000005")
        click(settings.window.decorView, "注销账号")
        val logoff = opened(settings, ApplyLogoffActivity::class.java)
        assertTrue(shows(logoff.window.decorView, "注销后账号的资料与记录将被清除"))
        click(logoff, R.id.cl_check)
        click(logoff, R.id.btn_log_off)
        assertTrue(StubServer.find("users", "mobile", "13900000005")["zhuxiaotime"].asLong > 0)
        assertEquals("", AppManager.userToken)
        restartedMain()
    }

    /** The ban (job 9): a banned account is sent from the start to the ban screen, whose appeal the server records. */
    @Test
    fun banAndAppeal() {
        StubServer.start()
        com.jalriza.login.TestServer.login("13900000008") // the account
        StubServer.find("users", "mobile", "13900000008").apply { addProperty("fenghao", 1); addProperty("fenghaoly", "违规发言") }
        val main = MainUi.start("13900000008")
        val ban = opened(main, AccountBanActivity::class.java)
        assertTrue(shows(ban.window.decorView, "违规发言"))
        click(ban, R.id.btn_appeal)
        ban.findViewById<EditText>(R.id.et_mobile).setText("13900000008")
        ban.findViewById<EditText>(R.id.et_desc).setText("误封")
        click(ban, R.id.btn_apply)
        assertTrue(shows(ban.window.decorView, "申诉审核中"))
        assertEquals("误封", StubServer.list("appeals").last().asJsonObject["text"].asString)
    }

    /** The ban screen with an appeal pending (job 9): its photos are shown read-only, with no delete icon. */
    @Test
    fun pendingAppealPhotosHaveNoDelete() {
        StubServer.start()
        com.jalriza.login.TestServer.login("13900000028")
        val user = StubServer.find("users", "mobile", "13900000028").apply { addProperty("fenghao", 1); addProperty("fenghaoly", "违规发言") }
        StubServer.list("appeals").add(com.google.gson.JsonObject().apply {
            add("user_id", user["user_id"]); addProperty("mobie", "13900000028"); addProperty("text", "误封"); addProperty("imgarr", "a.jpg,b.jpg")
        })
        val ban = opened(MainUi.start("13900000028"), AccountBanActivity::class.java)
        val photos = ban.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_appealing_list)
        assertTrue(until { photos.childCount == 2 })
        (0 until 2).forEach { assertEquals(android.view.View.GONE, photos.getChildAt(it).findViewById<android.view.View>(com.jalriza.business.R.id.iv_delete).visibility) }
    }

    /** The ban screen recreated (a rotation, job 9) keeps the session: its appeal still reaches the server. */
    @Test
    fun banScreenRecreatedKeepsSession() {
        StubServer.start()
        com.jalriza.login.TestServer.login("13900000018")
        StubServer.find("users", "mobile", "13900000018").apply { addProperty("fenghao", 1); addProperty("fenghaoly", "违规发言") }
        val main = MainUi.start("13900000018")
        val screen = org.robolectric.Robolectric.buildActivity(AccountBanActivity::class.java, opened(main, AccountBanActivity::class.java).intent).setup()
        val ban = screen.recreate().get()
        click(ban, R.id.btn_appeal)
        ban.findViewById<EditText>(R.id.et_mobile).setText("13900000018")
        click(ban, R.id.btn_apply)
        assertTrue(shows(ban.window.decorView, "申诉审核中"))
    }
}
