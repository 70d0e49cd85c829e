package com.jalriza.square

import android.os.Looper
import com.jalriza.common.manager.AppManager
import com.jalriza.square.repository.NoteRepository
import com.jalriza.square.viewmodel.NoteViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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

/** The square's jobs below the screens: NoteViewModel through NoteRepository against the server. */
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

    @Test
    fun feedDetailLikeAndComment() {
        assertTrue(feed().any { it.noteID == 1L && it.name == "阿听" && it.isHasImage })
        // trends: the people I follow and me
        assertEquals(setOf(10001L, 10002L), feed("index/getGoodslist_hy2").map { it.userId }.toSet())

        assertTrue(await { vm.likeNote(1, it) })
        val liked = await<Any?> { done -> vm.noteDetail(mapOf("id" to "1"), done) { done(null) } } as com.jalriza.square.db.entity.NoteItem
        assertTrue(liked.isLike)
        assertEquals("小听", liked.getLikeUsers().single().userName)
        assertFalse(await { vm.likeNote(1, it) })

        val comment = await { vm.launchComment(mapOf("goods_id" to "1", "content" to "同感", "pid" to "0", "vid" to "0"), it) }
        assertEquals("同感", comment.content)
        val page = await { done -> vm.loadNoteComments(mapOf("id" to "1", "page" to "1"), done) }
        assertEquals(listOf("同感", "真美"), page.data.map { it.content })
        assertTrue(await { vm.doLikeComment(mapOf("id" to comment.id.toString()), it) })
    }

    @Test
    fun publishEditVisibilityAndDelete() {
        // an empty note is refused with the server's message
        assertEquals("请输入内容", await<String?> { done -> vm.launchNote(mapOf("content" to " "), {}) { done(it) } })
        await<Any> { vm.launchNote(mapOf("content" to "新的分享", "images" to "", "video" to "", "type" to "0"), it) { } }
        val mine = feed().first { it.content == "新的分享" }

        // visible to chosen users only (10003): 10002 no longer sees it
        await<Any> { vm.setNoteVisibleRang(mapOf("id" to mine.noteID.toString(), "type" to "1", "uids" to "10003", "status" to "1"), it) }
        signInAs(10002)
        assertFalse(feed().any { it.noteID == mine.noteID })
        // and may not delete it
        assertEquals("只能操作自己的帖子", await<String?> { done -> vm.deleteNote(mapOf("id" to mine.noteID.toString()), {}) { done(it) } })
        signInAs(10001)
        await<Any> { vm.deleteNote(mapOf("id" to mine.noteID.toString(), "type" to "1"), it) { } }
        assertFalse(feed().any { it.noteID == mine.noteID })
    }

    @Test
    fun shieldBlockFollowAndHistory() {
        // shield a note: gone from the feed, listed, then lifted
        assertEquals("已屏蔽", await<String> { done -> vm.shieldNote(false, mapOf("gid" to "2"), done) { } })
        assertFalse(feed().any { it.noteID == 2L })
        assertEquals(listOf(2L), await { done -> vm.loadShieldNotes(mutableMapOf("page" to "1"), done) { } }.data.map { it.noteID })
        await<String> { done -> vm.shieldNote(true, mapOf("gid" to "2"), done) { } }
        assertTrue(feed().any { it.noteID == 2L })

        // block an author: their notes go, they are listed, and unblocking brings them back
        await<String> { done -> vm.blockAuthor(false, mapOf("lh_id" to "10003"), done) { } }
        assertFalse(feed().any { it.userId == 10003L })
        assertEquals(listOf(10003), await { done -> vm.blockAuthors(mutableMapOf("page" to "1"), done) { } }.data.map { it.pid })
        await<String> { done -> vm.blockUser(mapOf("pid" to "10003", "type" to "1"), done) { } }
        assertTrue(feed().any { it.userId == 10003L })

        // follow 10003, see them among those I follow, unfollow
        assertTrue(await { vm.concernUser(mapOf("user_id" to "10003"), it) })
        val follows = await { done -> vm.loadUserFanFollow(true, mapOf("page" to "1"), done) { } }
        assertEquals(setOf(10002L, 10003L), follows.data.map { it.id }.toSet())
        assertFalse(await { vm.concernUser(mapOf("user_id" to "10003"), it) })

        // a visit goes to the history; deleting it empties the history
        vm.visitNoteVideoOrImage(mapOf("id" to "2"))
        val history = { feed("user/tiezi_user_log5") }
        val end = System.currentTimeMillis() + 5000
        while (history().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(2L), history().map { it.noteID })
        await<String> { done -> vm.deleteNoteBrowseHistories(mapOf("ids" to "0", "all" to "1"), done) { } }
        assertTrue(history().isEmpty())
    }

    @Test
    fun videosPlacesAndAuthorNotes() {
        val videos = await { vm.loadMoreVideo("index/goodsdetail_video_rand3", mapOf("page" to "1"), it) }
        assertEquals(listOf(2L), videos.data.map { it.noteID })
        assertEquals(listOf(3L), feed("/api/index/getGoodslist", mapOf("user_id" to "10001")).map { it.noteID })
        assertEquals("西湖", await { vm.searchPoi(mapOf("keywords" to "西湖"), it) }.pois.first().name)
        assertEquals(2, await { vm.loadNearPoi(mapOf("lat" to "30.27"), it) }.size)
        val nearby = await { vm.searchNearbyUser(mapOf("lat" to "30.27", "lon" to "120.15"), it) }
        assertEquals(setOf(10002, 10003), nearby.data.map { it.userId }.toSet())
    }

    private companion object {
        val NONE = Any()
    }
}
