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
import com.jalriza.business.data.GifEmojiResult
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.viewmodel.EmojiViewModel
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

/** The camera (job 7) and emoji (job 8) below the UI; the other media, upload, store and push paths run from the start in MediaPushUiTest. */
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

    /** The system's emoji and the user's own (one added). */
    @Test
    fun emoji() = runBlocking {
        val emoji = EmojiViewModel()
        assertEquals(1, await<GifEmojiResult> { done -> emoji.getSysEmoji(done) { throw AssertionError(it) } }.data.size)
        ConfigApi.emojiApi.addEmoji(mapOf("image" to "{server}/files/business/emoji1.png"))
        assertEquals(1, await<GifEmojiResult> { done -> emoji.getCollectionEmoji(done) { throw AssertionError(it) } }.data.count { it.uid == 10001 })
    }
}
