package com.jalriza.chat.viewmodel

import app.api2.ApiClient
import chat.upload.ChatUploader
import com.jalriza.business.manager.UploadType
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.data.ChatConfig
import com.jalriza.chat.data.GroupDetail
import com.jalriza.chat.data.MsgReadUserResult
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.OnlineStatus
import com.jalriza.chat.db.manager.ChatDBManager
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
import java.io.File

/**
 * The chat screen (issue 7): each kind of message goes to the server and reaches the other side,
 * delete, who read a group message, the group settings, sharing orders and notes; through the view models
 * and the uploader the chat screen uses (what ChatScreensTest and ChatActionsUiTest run from the start is not repeated here).
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenJobsTest {
    private val msgs = MsgViewModel(ChatRepository())
    private val chats = ChatViewModel(ChatRepository())
    private val db get() = ChatDBManager.get()

    @Before
    fun start() {
        ChatTestKit.signIn()
    }

    @After
    fun end() = ChatTestKit.signOut()

    /** The session as the chat screen holds it (stored, so the sent message becomes its last line). */
    private fun session(id: Long, single: Boolean = true): ChatSession = db.getSession(id) ?: ChatSession().apply {
        sessionID = id
        isSingle = if (single) 1 else 0
        isFriend = 1
        name = "$id" // a session with neither name nor avatar is not stored
        time = System.currentTimeMillis()
    }.also { db.insertSession(it) }

    /** The last message of a chat once the server took it (its own id and the sent state). */
    private fun sent(id: Long, single: Boolean = true, check: (MergerChat) -> Boolean): MergerChat {
        assertTrue("not sent", ChatTestKit.until { db.getLastMergerChat(id, single)?.let { it.messageID > 0 && it.sendState == 1 && check(it) } == true })
        return db.getLastMergerChat(id, single)!!
    }

    /** What the other user's app fetches of their chat with me. */
    private fun theirs(who: Long) = ChatTestKit.asUser(who) {
        ApiClient.chatApi.getUnReadNewsList(mapOf("id" to "$ME", "page" to "1", "identifying" to "")).data!!.data
    }

    private fun mine(file: String, bytes: ByteArray) = File.createTempFile("chat", file).apply { writeBytes(bytes) }

    /**
     * A voice message (sent through the uploader) converted to text; a GIF sticker sent through the view model's
     * sendMsg (images, voice, the panel's stickers, gifts and orders from the chat screen: ChatScreensTest).
     */
    @Test
    fun voiceToTextAndGifSticker() {
        ChatTestKit.online()
        val voice = MergerChat().apply {
            sessionID = ATING; messageID = -(System.currentTimeMillis() % 100000).toInt(); type = 3; self = 1; isMsgRead = 1
            userID = ME.toInt(); time = System.currentTimeMillis(); content = "[语音]"
            audio = mine(".mp3", ByteArray(64) { it.toByte() }).absolutePath; audioTime = 3
        }
        db.insertMergerChat(voice, true)
        ChatUploader.uploadChats(listOf(voice), true)
        val sentVoice = sent(ATING) { it.type == 3 }
        val text = await<String> { done -> chats.requestConvertVoice(mapOf("type" to "1", "messageID" to "${sentVoice.messageID}"), done) { } }
        assertTrue(text, text.contains("3"))

        await<Any> { done ->
            chats.sendMsg(true, UploadType.GIF, ATING, image = "https://img.example/sticker.gif", extra = "", onResult = done, onError = { })
        }
        assertTrue(theirs(ATING).any { it.type == 12 && it.emoji == "https://img.example/sticker.gif" })
    }

    /** Deleting hides a message from me (recall: ChatActionsUiTest.recall); another's message is not recalled; the online status. */
    @Test
    fun recallDeleteAndOnlineStatus() {
        msgs.createSingleChatTxtAndSave(session(ATING), "留着这条")
        val kept = sent(ATING) { it.content == "留着这条" }

        msgs.createSingleChatTxtAndSave(session(ATING), "删掉这条")
        val gone = sent(ATING) { it.content == "删掉这条" }
        await<Unit> { done -> chats.deleteMsg(true, gone.messageID.toLong()) { done(Unit) } }
        val left = runBlocking {
            ApiClient.chatApi.getUnReadMessages(mapOf("isSingle" to "1", "sessionID" to "$ATING", "messageID" to "${gone.messageID},${kept.messageID}")).data!!.data
        }
        assertEquals(listOf(kept.messageID), left.map { it.messageID })

        // only one's own messages are recalled: the server refuses another's
        val others = ChatTestKit.sendAs(ATING, ME, "你撤不回我的")
        val refused = runBlocking { ApiClient.chatApi.recallMessages(mapOf("id" to "${others.messageID}")) }
        assertFalse(refused.isSuccess())

        val online = await<OnlineStatus> { done -> chats.getUserOnlineStatus("$ATING", false, done) { } }
        assertTrue(online.isOnline)
    }

    /** Who read a group message (the @ mention: ChatActionsUiTest.mention). */
    @Test
    fun groupReadUsers() {
        val message = MergerChat().apply { sessionID = GROUP; type = 1; content = "看看这个" }
        val posted = await<MergerChat> { done -> msgs.requestSendChatMsg(message, false, "", 0, done) { } }

        ChatTestKit.asUser(XIAOSHU) { ApiClient.chatApi.readMessages(mapOf("isSingle" to "0", "sessionID" to "$GROUP")) }
        val readers = await<MsgReadUserResult> { done ->
            chats.loadGroupChatMsgReadCount(mapOf("sessionID" to "$GROUP", "messageID" to "${posted.messageID}"), done)
        }
        assertTrue(readers.yd_user.any { it.uid.toLong() == XIAOSHU })
        assertTrue(readers.wd_user.any { it.uid.toLong() == ATING })
    }

    /** Chat settings: do-not-disturb kept by the server (pin, leaving a group: ChatScreensTest); a group renamed, a member removed and invited back. */
    @Test
    fun chatSettings() {
        await<Unit> { done -> chats.setSessionDisturb(mapOf("sessionID" to "$ATING", "isSingle" to "1", "state" to "0"), { done(Unit) }) { } }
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
