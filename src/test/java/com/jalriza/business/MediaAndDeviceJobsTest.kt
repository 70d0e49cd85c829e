package com.jalriza.business

import com.jalriza.business.data.GifEmojiResult
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.viewmodel.EmojiViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Emoji (job 8) below the UI: the system's and the user's own GIF emoji; the camera, the picker, the emoji panel, uploads, stores and push run from the start in MediaPushUiTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaAndDeviceJobsTest : SignedInTest() {

    /** The system's emoji and the user's own (one added). */
    @Test
    fun emoji() = runBlocking {
        val emoji = EmojiViewModel()
        assertEquals(1, await<GifEmojiResult> { done -> emoji.getSysEmoji(done) { throw AssertionError(it) } }.data.size)
        ConfigApi.emojiApi.addEmoji(mapOf("image" to "{server}/files/business/emoji1.png"))
        assertEquals(1, await<GifEmojiResult> { done -> emoji.getCollectionEmoji(done) { throw AssertionError(it) } }.data.count { it.uid == 10001 })
    }
}
