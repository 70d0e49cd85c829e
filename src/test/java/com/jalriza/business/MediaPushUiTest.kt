package com.jalriza.business

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.SystemClock
import android.view.MotionEvent
import com.jalriza.business.widget.media.MyCameraActivity
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.fragment.SessionListFragment
import com.jalriza.chat.view.ChatActivity
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.dialog.ProtectDialog
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.manager.DarkManager
import com.jalriza.business.manager.EmojiManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.service.NotificationVoice
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import com.jalriza.main.view.InfoActivity
import com.jalriza.main.view.MainActivity
import com.xiaomi.mipush.sdk.MiPushClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.time.Duration

/** Media, uploads, stores and push (jobs 7 to 10) from the app's start, signed in as the server's first user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MediaPushUiTest {
    private val user: JsonObject get() = StubServer.find("users", "user_id", 10001)
    private val app get() = RuntimeEnvironment.getApplication()
    private val main: MainActivity by lazy { AppStart.launch() }

    @Before
    fun start() {
        StubServer.start()
        StubServer.SESSIONS["media-ui"] = 10001L
        AppManager.setUserToken("media-ui")
        AppManager.setUserId(10001L)
        // FileProvider keeps the paths of this JVM's first test; each test has its own storage folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // ARouter keeps the first test's application and handler (as StoreUiTest resets them): routes start on this test's.
        for ((name, value) in listOf("mContext" to app, "mHandler" to android.os.Handler(Looper.getMainLooper())))
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    private fun settle(ms: Long = 300) = repeat((ms / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) if (System.currentTimeMillis() < end) settle(40) else throw AssertionError("timed out")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view showing text (or its nearest ancestor that listens for clicks). */
    private fun click(a: Activity, text: String) {
        until { find(a.window.decorView, text) != null }
        generateSequence(find(a.window.decorView, text)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** The intent that activity started last. */
    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        until { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun meTab() {
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(3)!!.select()
        settle()
    }

    /** Me → 编辑资料 (InfoActivity) → the avatar's PhotoDialog → 相册: the picked photo comes back cropped and is uploaded. */
    private fun pickAvatar(beforeUpload: () -> Unit = {}): InfoActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        meTab()
        click(main, "编辑资料")
        val info = Robolectric.buildActivity(InfoActivity::class.java, started(main)).setup().get()
        settle()
        info.binding.clAvatar.performClick()
        settle()
        val dialog = info.supportFragmentManager.fragments.first { it is PhotoDialog } as PhotoDialog
        dialog.binding.btnGallery.performClick()
        settle()
        val gallery = started(info)
        assertEquals(Intent.ACTION_PICK, gallery.action)
        val picked = File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The crop app writes its square into the output it was handed.
        val crop = started(info)
        assertEquals("com.android.camera.action.CROP", crop.action)
        val out = crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(out)!!.use { picked.inputStream().copyTo(it) }
        beforeUpload()
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, Intent())
        return info
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarPickedCroppedAndUploaded() {
        ShadowToast.reset()
        val info = pickAvatar()
        until { ShadowToast.getTextOfLatestToast() == "头像上传成功！" }
        assertTrue(info.newAvatar.endsWith(".jpg"))
        assertTrue(java.net.URL(info.newAvatar).readBytes().isNotEmpty())
    }

    /** Upload refused (the session is gone when the signed URL is asked for): the failure shows, nothing is kept to save. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarUploadRefused() {
        val info = pickAvatar { StubServer.SESSIONS.remove("media-ui") }
        until { info.binding.clFailure.visibility == View.VISIBLE }
        assertEquals(View.GONE, info.binding.loading.visibility)
        assertEquals("", info.newAvatar)
    }

    /**
     * Push starts once the privacy dialog of the first start is accepted: on a Xiaomi phone the regId reaches the server
     * (index/push_regid). A ringing call pushed (through the JPush stand-in) in the background shows its banner; "通话未接通" ends it.
     */
    @Test
    fun pushRegisteredAndCallBannerShown() {
        ShadowBuild.setManufacturer("Xiaomi")
        until { main.supportFragmentManager.fragments.any { it is ProtectDialog && it.view != null } }
        main.supportFragmentManager.fragments.first { it is ProtectDialog }.requireView().findViewById<View>(com.jalriza.business.R.id.btn_define).performClick()
        settle()
        until { user.has("regid") }
        assertEquals(MiPushClient.getRegId(app), user["regid"].asString)
        BackTag.isBackground = true
        try {
            val call = NotificationMessage().apply {
                notificationId = 7; notificationTitle = "阿听"; notificationContent = "邀请您语音通话"; notificationChannelId = "m_channel_ring"
            }
            assertTrue(JPushInterface.deliverNotification(app, null, call))
            val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            until { shown.allNotifications.isNotEmpty() }
            assertEquals("邀请您语音通话", shown.getNotification(7).extras.getString(Notification.EXTRA_TEXT))
            JPushInterface.deliverNotification(app, null, NotificationMessage().apply {
                notificationId = 7; notificationContent = "通话未接通"; notificationChannelId = "m_channel_ring"
            })
            until { shown.getNotification(7).extras.getString(Notification.EXTRA_TEXT) == "通话未接通" }
            assertTrue(NotificationVoice.isStop)
        } finally {
            BackTag.isBackground = false
        }
    }

    /** The start fills the stores from the server (the config, the profile the Me tab shows); each account keeps its own copy. */
    @Test
    fun storesFilledAtStartAndKeptPerAccount() {
        meTab()
        until { InfoManager.userInfo?.nickname == user["nickname"].asString }
        assertTrue(texts(main.window.decorView).contains(user["nickname"].asString))
        assertEquals(StubServer.db.getAsJsonObject("version")["kefuTime"].asString, ConfigManager.versionConfig!!.serviceWorkTime)

        EmojiManager.setSysGifs(linkedMapOf("[a]" to "a.gif"))
        DarkManager.manualMode = 2
        AppManager.setUserId(10002L)
        assertEquals(0, EmojiManager.getSysGifs().size)
        AppManager.setUserId(10001L)
        assertEquals("a.gif", EmojiManager.getSysGifs()["[a]"])
        assertEquals(2, DarkManager.manualMode)
    }
}
