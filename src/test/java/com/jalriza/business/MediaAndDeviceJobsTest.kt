package com.jalriza.business

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.jalriza.business.widget.media.MyCameraActivity
import com.jalriza.business.widget.media.RESULT_MEDIA
import com.jalriza.business.widget.media.RESULT_OUTPUT_IMAGE_FILE_PATH
import java.io.File
import android.app.Notification
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.jalriza.business.data.GifEmojiResult
import com.jalriza.business.data.UserInfo
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.DarkManager
import com.jalriza.business.manager.EmojiManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.manager.RegisterPushManager
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.service.NotificationVoice
import com.jalriza.business.viewmodel.EmojiViewModel
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera (job 7), emoji and uploads (job 8), config and stores (job 9), push (job 10). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaAndDeviceJobsTest : SignedInTest() {

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /** A tap on the shutter takes a photo (the stand-in camera's frame); Finish hands its file back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraTakesAPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MyCameraActivity::class.java, Intent().putExtra("is_image", true)).setup().get()
        touch(activity.binding.lcProgress, MotionEvent.ACTION_DOWN)
        touch(activity.binding.lcProgress, MotionEvent.ACTION_UP)
        waitFor { activity.binding.clPreview.visibility == View.VISIBLE && activity.mImageLocalPath.isNotEmpty() }
        activity.binding.btnFinish.performClick()
        val result = shadowOf(activity)
        assertEquals(RESULT_MEDIA, result.resultCode)
        val photo = File(result.resultIntent.getStringExtra(RESULT_OUTPUT_IMAGE_FILE_PATH)!!)
        assertTrue(photo.length() > 0)
        assertTrue(activity.isFinishing)
    }

    /** The system's emoji and the user's own (one added); a file uploaded (signed URL, then the PUT) is served back. */
    @Test
    fun emojiAndUploads() = runBlocking {
        val emoji = EmojiViewModel()
        assertEquals(1, await<GifEmojiResult> { done -> emoji.getSysEmoji(done) { throw AssertionError(it) } }.data.size)
        ConfigApi.emojiApi.addEmoji(mapOf("image" to "{server}/files/business/emoji1.png"))
        assertEquals(1, await<GifEmojiResult> { done -> emoji.getCollectionEmoji(done) { throw AssertionError(it) } }.data.count { it.uid == 10001 })

        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val (url, _) = UploadManager.upload(BucketType.NOTE, UploadType.IMAGE.value, file.absolutePath)
        assertTrue(url.endsWith(".jpg"))
        assertTrue(java.net.URL(url).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    /** The stores keep each account's copy apart: the profile, the system gifs, the dark-mode choice survive a switch of account. */
    @Test
    fun storesKeepEachAccountsData() {
        InfoManager.userInfo = UserInfo(userID = 10001, nickname = "小听", money = "12")
        EmojiManager.setSysGifs(linkedMapOf("[a]" to "a.gif"))
        DarkManager.manualMode = 2
        AppManager.setUserId(10002L)
        assertEquals(0, EmojiManager.getSysGifs().size)
        EmojiManager.setSysGifs(linkedMapOf("[b]" to "b.gif"))
        AppManager.setUserId(10001L)
        assertEquals("a.gif", EmojiManager.getSysGifs()["[a]"])
        assertEquals("小听", InfoManager.userInfo!!.nickname)
        assertEquals(2, DarkManager.manualMode)
    }

    /** The push id reaches the server; a ringing call pushed while in the background shows its banner, and "未接通" ends it. */
    @Test
    fun pushShowsTheCallBanner() {
        val app = RuntimeEnvironment.getApplication()
        RegisterPushManager.uploadRegID("rid-1", "xiaomi")
        waitFor { user.has("regid") }
        assertEquals("rid-1", user.get("regid").asString)

        JPushInterface.init(app)
        BackTag.isBackground = true
        try {
            val call = NotificationMessage().apply {
                notificationId = 7; notificationTitle = "阿听"; notificationContent = "邀请您语音通话"; notificationChannelId = "m_channel_ring"
            }
            assertTrue(JPushInterface.deliverNotification(app, null, call))
            val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            waitFor { shown.allNotifications.isNotEmpty() }
            assertEquals("邀请您语音通话", shown.getNotification(7).extras.getString(Notification.EXTRA_TEXT))
            JPushInterface.deliverNotification(app, null, NotificationMessage().apply {
                notificationId = 7; notificationContent = "通话未接通"; notificationChannelId = "m_channel_ring"
            })
            waitFor { shown.getNotification(7).extras.getString(Notification.EXTRA_TEXT) == "通话未接通" }
            assertTrue(NotificationVoice.isStop)
        } finally {
            BackTag.isBackground = false
        }
    }
}
