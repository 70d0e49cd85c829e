package com.jalriza.chat.manager

import app.api2.ApiClient
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.repository.ChatRepository
import com.jalriza.chat.repository.UserRepository
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.login.TestServer.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules under the search (job 6), over the chat database the polling fills (the job itself from the
 * start: view.ContactsScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTabJobsTest {
    private val chats = ChatViewModel(ChatRepository())
    private val users = UserViewModel(UserRepository())
    private val db get() = ChatDBManager.get()

    @Before
    fun start() {
        ChatTestKit.signIn()
    }

    @After
    fun end() = ChatTestKit.signOut()

    private fun friends() = await<List<FriendInfo>> { done -> users.getFriendsInfo(mapOf("con" to ""), done) }

    /** The search finds groups by a member's name and chat records (one-to-one and group) by a word; a word no one wrote finds nothing. */
    @Test
    fun search() {
        ChatTestKit.sendAs(ATING, ME, "一起去看海吧")
        ChatTestKit.asUser(XIAOSHU) { ApiClient.chatApi.sendGroupMsg(mapOf("qid" to "$GROUP", "content" to "看海的照片发群里了")) }
        ChatTestKit.poll()
        // as the friends and groups lists keep them
        db.insertFriendsInfo(friends())
        db.insertGroupInfos(await<List<GroupInfo>> { done -> chats.getGroupList(done) { } })

        val group = db.getAllGroupInfo().first { it.sessionID == GROUP }
        assertTrue(group.matchMember(group, "小树"))
        val single = db.getSessionChatCount("看海").first { it.sessionID == ATING }
        assertTrue(single.isSingle && single.count!! >= 1 && single.content!!.contains("看海"))
        val inGroup = db.getGroupSessionChatCount("看海").first { it.sessionID == GROUP }
        assertFalse(inGroup.isSingle)
        assertEquals("听友群", inGroup.name)
        assertTrue(db.getSessionChatCount("没有人说过的话").isEmpty())
    }
}
