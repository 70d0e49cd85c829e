package com.jalriza.chat.manager

import app.api2.ApiClient
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.manager.ARouteManager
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
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.base.BasicApplication
import com.jalriza.login.TestServer.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The messages tab (jobs 2, 6, 7, 10): the conversations, the search, the notices and the chat
 * providers other parts reach through ARouter, over the chat database the polling fills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApplication::class)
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

    /** The tab's start (the REST sync): the sessions with their messages, the friends and the groups come into the database once; the tag marks it done. */
    @Test
    fun tabStartSync() {
        AppManager.setMsgRequestTags(emptyMap<Long, String>())
        val sent = ChatTestKit.sendAs(ATING, ME, "开场同步")
        WebSocketManager.reconnectToLoadUnRead(true)
        assertTrue(ChatTestKit.until { !AppManager.getMsgRequestTags()[ME].isNullOrEmpty() && db.getAllGroupInfo().isNotEmpty() })
        assertEquals(sent.messageID, db.getLastMergerChat(ATING, true)!!.messageID)
        assertTrue(db.getAllSession().any { it.sessionID == GROUP })
        assertTrue(ChatTestKit.until { db.getFriendsInfo().any { it.friendUid == ATING } })
    }

    /** A chat arrives in the list with its last line; deleting it (as the list's delete button) removes it here and at the server until the next message. */
    @Test
    fun conversations() {
        ChatTestKit.sendAs(ATING, ME, "周末去看展吗")
        ChatTestKit.poll()
        val session = db.getAllSession().first { it.sessionID == ATING }
        assertEquals("周末去看展吗", session.content)
        assertTrue(session.count >= 1)

        await<Unit> { done -> chats.deleteSession(1, ATING) { done(Unit) } }
        await<Unit> { done -> chats.setMsgRead(mapOf("sessionID" to "$ATING", "isSingle" to "1", "identifying" to "")) { done(Unit) } }
        db.deleteSession(ATING)
        db.deleteAllMergerChat(ATING, true)
        assertTrue(runBlocking { ApiClient.chatApi.getSessionList().data!!.data }.none { it.sessionID == ATING })
        ChatTestKit.poll()
        assertNull(db.getSession(ATING))

        ChatTestKit.sendAs(ATING, ME, "在吗")
        ChatTestKit.poll()
        assertEquals("在吗", db.getSession(ATING)!!.content)
    }

    /** The search over contacts, groups (by a member) and chat records, and its history. */
    @Test
    fun search() {
        ChatTestKit.sendAs(ATING, ME, "一起去看海吧")
        ChatTestKit.asUser(XIAOSHU) { ApiClient.chatApi.sendGroupMsg(mapOf("qid" to "$GROUP", "content" to "看海的照片发群里了")) }
        ChatTestKit.poll()
        // as the friends and groups lists keep them
        db.insertFriendsInfo(friends())
        db.insertGroupInfos(await<List<GroupInfo>> { done -> chats.getGroupList(done) { } })

        assertTrue(db.getFriendsByName("阿听").any { it.friendUid == ATING })
        val group = db.getAllGroupInfo().first { it.sessionID == GROUP }
        assertTrue(group.matchMember(group, "小树"))
        val single = db.getSessionChatCount("看海").first { it.sessionID == ATING }
        assertTrue(single.isSingle && single.count!! >= 1 && single.content!!.contains("看海"))
        val inGroup = db.getGroupSessionChatCount("看海").first { it.sessionID == GROUP }
        assertFalse(inGroup.isSingle)
        assertEquals("听友群", inGroup.name)
        assertTrue(db.getSessionChatCount("没有人说过的话").isEmpty())

        GlobalSearchManager.histories = listOf(KeyValueEntity("看海", "看海"))
        assertEquals("看海", GlobalSearchManager.histories.single().key)
    }

    /** A friend request, the system, interactive and creative notices arrive; accepting makes friends; reading clears the notices' count. */
    @Test
    fun notices() {
        ChatTestKit.asUser(XIAOSHU) {
            ApiClient.friendApi.deleteFriend(mapOf("id" to "$ME"))
            ApiClient.friendApi.sendFriendRequest(mapOf("id" to "$ME", "sqtext" to "一起听歌吧"))
        }
        ChatTestKit.poll()
        val apply = db.loadApplyNoticeMsg().first { it.userID.toLong() == XIAOSHU && it.status == 0 }
        assertEquals("一起听歌吧", apply.content)
        await<Unit> { done -> users.agreeAddFriend(mapOf("id" to "$XIAOSHU"), { done(Unit) }) { } }
        assertTrue(friends().any { it.friendUid == XIAOSHU })

        assertTrue(db.loadSystemMsg().any { it.title == "欢迎来到听听" })
        assertTrue(db.loadInteractiveMsg().any { it.content == "赞了你的笔记" })
        assertTrue(db.loadCreativeMsg().any { it.content == "你的笔记被推荐到了广场" })

        // the system notices opened (as SystemMsgFragment reports it)
        await<Unit> { done -> chats.setMsgRead(mapOf("isSingle" to "0", "sessionID" to "3")) { done(Unit) } }
        assertEquals(0, runBlocking { ApiClient.chatApi.getSessionList().data!!.data }.firstOrNull { it.sessionID == 3L }?.count ?: 0)
    }

    /** The providers other parts call through ARouter: friends' remarks, a friend, the new-note count, the avatar update, clearing the cache. */
    @Test
    fun providers() {
        db.insertFriendsInfo(friends())
        val friendInfo = ARouteManager.getFriendInfoInstance()
        assertTrue(friendInfo.getFriendsInfo().containsKey(ATING))
        assertEquals(ATING, (friendInfo.getFriendByUid(ATING) as FriendInfo).friendUid)
        assertNull(friendInfo.getFriendByUid(424242))

        ChatTestKit.sendAs(ATING, ME, "头像换了吗")
        ChatTestKit.poll()
        val control = ARouteManager.getDbControl()
        control.updateMergerChatAvatar(ATING, "https://img/new.png")
        assertEquals("https://img/new.png", db.getLastMergerChat(ATING, true)!!.avatar)
        assertEquals(0, control.getNewNoteCount(-1))

        ARouteManager.updateChatData.afterLogin()
        control.clearCache()
        assertTrue(db.getAllSession().isEmpty())
        assertNull(db.getLastMergerChat(ATING, true))
    }
}
