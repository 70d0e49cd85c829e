package com.jalriza.square

import android.os.Looper
import com.jalriza.common.manager.AppManager
import app.util4.launch
import com.jalriza.square.repository.NoteRepository
import com.jalriza.square.viewmodel.NoteViewModel
import com.jalriza.square.viewmodel.ResultHandlerSetup
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/** The rule below the screens that the UI tests (SquareUiTest, SquareRulesUiTest) do not reach. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoteViewModelTest {
    private lateinit var vm: NoteViewModel

    @Before
    fun signIn() {
        StubServer.start()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppManager.initConfig()
        signInAs(10001)
        vm = NoteViewModel(NoteRepository())
    }

    private fun signInAs(userId: Long) {
        StubServer.SESSIONS["token$userId"] = userId
        AppManager.setUserToken("token$userId")
        AppManager.setUserId(userId)
    }

    /** Runs a view model call and waits (on the main looper) for its callback. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: Any? = NONE
        call { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun feed(url: String = "index/tiezizonghe3", param: Map<String, String> = mapOf("page" to "1")) =
        await { done -> vm.loadNotes(url, param, done) { done(null) } }!!.data

    /** Not reached by the UI tests: a note shown to chosen users only (部分可见, type 2) is hidden from the others. */
    @Test
    fun visibilityRangeHidesANoteFromOthers() {
        await<Any> { vm.launchNote(mapOf("content" to "新的分享", "images" to "", "video" to "", "type" to "0"), it) { } }
        val mine = feed().first { it.content == "新的分享" }
        await<Any> { vm.setNoteVisibleRang(mapOf("id" to mine.noteID.toString(), "type" to "2", "uids" to "10003", "status" to "3"), it) }
        signInAs(10002)
        assertFalse(feed().any { it.noteID == mine.noteID })
        signInAs(10003)
        assertTrue(feed().any { it.noteID == mine.noteID })
    }

    /** The repository's follow follows the user: they show in my follow list. */
    @Test
    fun followUserFollowsTheUser() {
        runBlocking { vm.repository.followUser(mapOf("user_id" to "10003")) }
        assertTrue(await { done -> vm.loadUserFanFollow(true, mapOf("page" to "1"), done) { } }.data.any { it.id == 10003L })
    }

    /** ResultHandlerSetup with isUpdate false publishes the new note and hands its id to the success callback. */
    @Test
    fun resultHandlerSetupPublishesANewNote() {
        val id = await<Any> { done -> vm.launch<Any> { ResultHandlerSetup(false, vm, mapOf("content" to "新的日志"), done, done).invoke(it) } }
        assertTrue(feed().any { it.content == "新的日志" && it.noteID.toString() == id.toString() })
    }

    private companion object {
        val NONE = Any()
    }
}
