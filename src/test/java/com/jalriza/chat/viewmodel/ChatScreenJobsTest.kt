package com.jalriza.chat.viewmodel

import app.api2.ApiClient
import com.jalriza.business.manager.UploadType
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.data.GroupDetail
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.repository.ChatRepository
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
 * The chat screen: each kind of message goes to the server and reaches the other side,
 * the group settings, sharing orders and notes; through the view models
 * and the uploader the chat screen uses (what ChatScreensTest and ChatActionsUiTest run from the start is not repeated here).
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenJobsTest {
    private val msgs = MsgViewModel(ChatRepository())
    private val chats = ChatViewModel(ChatRepository())

    @Before
    fun start() {
        ChatTestKit.signIn()
    }

    @After
    fun end() = ChatTestKit.signOut()

    /** What the other user's app fetches of their chat with me. */
    private fun theirs(who: Long) = ChatTestKit.asUser(who) {
        ApiClient.chatApi.getUnReadNewsList(mapOf("id" to "$ME", "page" to "1", "identifying" to "")).data!!.data
    }

    /** A GIF sticker sent through the view model's sendMsg (images, voice, the panel's stickers, gifts and orders from the chat screen: ChatScreensTest). */
    @Test
    fun gifSticker() {
        await<Any> { done ->
            chats.sendMsg(true, UploadType.GIF, ATING, image = "https://img.example/sticker.gif", extra = "", onResult = done, onError = { })
        }
        assertTrue(theirs(ATING).any { it.type == 12 && it.emoji == "https://img.example/sticker.gif" })
    }

    /** Only one's own messages are recalled: the server refuses another's (recall, delete, voice to text, the online status, who read a group message: ChatActionsUiTest). */
    @Test
    fun recallRefused() {
        val others = ChatTestKit.sendAs(ATING, ME, "你撤不回我的")
        val refused = runBlocking { ApiClient.chatApi.recallMessages(mapOf("id" to "${others.messageID}")) }
        assertFalse(refused.isSuccess())
    }

    /** Chat settings: do-not-disturb on (state 1) kept by the server as the app reads it, isNotice 0 (pin, leaving a group: ChatScreensTest); a group renamed, a member removed and invited back. */
    @Test
    fun chatSettings() {
        await<Unit> { done -> chats.setSessionDisturb(mapOf("sessionID" to "$ATING", "isSingle" to "1", "state" to "1"), { done(Unit) }) { } }
        val config = await<Any> { done -> chats.getSessionInfo(ATING, done) { } } as ChatConfig
        assertEquals(0, config.isNotice)

        val group = await<GroupInfo> { done -> chats.createGroup(mapOf("name" to "读书会", "avatar" to "", "uid" to "$ATING,$XIAOSHU"), done) { } }
        val qid = group.sessionID.toString()
        await<Unit> { done -> chats.renameGroup(mapOf("qid" to qid, "name" to "周末读书会", "avatar" to ""), { done(Unit) }) { } }
        assertEquals("周末读书会", await<GroupDetail> { done -> chats.loadGroupChatDetail(qid, done) }.name)
        val fewer = await<GroupInfo> { done -> chats.kickOutGroup(mapOf("qid" to qid, "uid" to "$XIAOSHU"), done) { } }
        assertTrue(fewer.membersBean.none { it.userID == XIAOSHU })
        val more = await<GroupInfo> { done -> chats.inviteIntoGroup(mapOf("qid" to qid, "uid" to "$XIAOSHU"), done) { } }
        assertTrue(more.membersBean.any { it.userID == XIAOSHU })
    }

    /** Sharing an order and a note into a chat (goods: ChatScreensTest.sharingGoods). */
    @Test
    fun sharing() {
        val order = await<MergerChat> { done ->
            msgs.requestSendChatMsg(MergerChat().apply { sessionID = ATING; type = UploadType.ORDER.value }, true, "", 1, done) { }
        }
        assertEquals(6, order.type)
        assertTrue(order.order.contains("\"id\":1"))

        val note = runBlocking {
            ApiClient.chatApi().sendGroupMsg(mapOf("qid" to "$GROUP", "note_id" to "1", "extra" to "{\"noteExtra\":{\"content\":\"春天\"}}")).data!!
        }
        assertEquals(11, note.type)
        val inGroup = ChatTestKit.asUser(XIAOSHU) {
            ApiClient.chatApi.getUnReadGroupMessages(mapOf("qid" to "$GROUP", "page" to "1", "identifying" to "")).data!!.data
        }
        assertTrue(inGroup.any { it.messageID == note.messageID && it.extraJson!!.contains("春天") })
    }
}
