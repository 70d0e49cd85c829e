package com.jalriza.chat.manager

import app.api2.ApiClient
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.base.BasicApplication
import com.jalriza.login.TestServer
import com.jalriza.login.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The message sync (job 9): the polling brings what others send through the server into the chat
 * database, the session list and the tab's unread total; reading clears it; a sign-in elsewhere
 * signs this one out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasicApplication::class)
class MessageSyncTest {
    @Before
    fun start() {
        ChatTestKit.signIn()
    }

    @After
    fun end() = ChatTestKit.signOut()

    private fun poll() = ChatTestKit.poll()

    /** What 阿听 sends to the chat and 小树 to the group: stored, listed, counted; reading clears the count. */
    @Test
    fun messagesOthersSendArrive() {
        val sent = ChatTestKit.sendAs(ATING, ChatTestKit.ME, "晚上一起听歌吗")
        val toGroup = ChatTestKit.asUser(ChatTestKit.XIAOSHU) {
            ApiClient.chatApi.sendGroupMsg(mapOf("qid" to GROUP.toString(), "content" to "大家好呀")).data!!
        }
        poll()
        val db = ChatDBManager.get()
        assertEquals(sent.messageID, db.getLastMergerChat(ATING, true)!!.messageID)
        assertEquals("晚上一起听歌吗", db.getLastMergerChat(ATING, true)!!.content)
        assertEquals("阿听", db.getSession(ATING)!!.name)
        assertTrue(db.getSession(ATING)!!.count >= 1)
        assertEquals(toGroup.messageID, db.getLastMergerChat(GROUP, false)!!.messageID)
        assertEquals("听友群", db.getSession(GROUP)!!.name)
        assertTrue(MsgHelp.unReadCount >= 2)

        // read (as the chat screen reports it): the server counts nothing unread in that chat any more
        runBlocking { ApiClient.chatApi.readMessages(mapOf("isSingle" to "1", "sessionID" to ATING.toString())) }
        val list = runBlocking { ApiClient.chatApi.getSessionList().data!! }
        assertEquals(0, list.data.first { it.sessionID == ATING }.count)
        // nothing new: the next pass brings no message again
        poll()
        assertEquals(sent.messageID, db.getLastMergerChat(ATING, true)!!.messageID)
    }

    /** A sign-in on another device (a newer sign-in time) signs the app out at the next pass. */
    @Test
    fun signInElsewhereSignsOut() {
        poll()
        val first = runBlocking { ApiClient.chatApi.getGroupSessions(mapOf("num" to "0", "sessionID" to "0")).data!!.lastLoginTime }
        // as LoginDialog keeps it at the sign-in
        AppManager.saveConfig(AppManager.config!!.apply { lastLoginTime = first })
        Thread.sleep(1100)
        runBlocking {
            val repository = LoginRepository()
            val code = TestServer.smsCode("13800000000") { runBlocking { repository.getSmsCode(mapOf("mobile" to "13800000000")) } }
            repository.loginWithCode(mapOf("mobile" to "13800000000", "code" to code))
        }
        poll()
        assertEquals("", AppManager.userToken)
        assertEquals(0L, AppManager.userId)
    }
}
