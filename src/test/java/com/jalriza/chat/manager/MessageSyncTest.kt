package com.jalriza.chat.manager

import app.api2.ApiClient
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.db.manager.ChatDBManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The message sync (job 9): the polling brings what others send through the server into the chat
 * database, the session list and the tab's unread total, group messages too; reading clears it
 * (the job from the start, and the sign-in elsewhere: view.ContactsScreensTest, view.ContactsRulesTest).
 */
@RunWith(RobolectricTestRunner::class)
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
        assertTrue(ChatTestKit.until { (com.jalriza.main.impl.MainPage.updateCountLiveData.value ?: 0) >= 2 }) // the main page's badge count

        // read (as the chat screen reports it): the server counts nothing unread in that chat any more
        runBlocking { ApiClient.chatApi.readMessages(mapOf("isSingle" to "1", "sessionID" to ATING.toString())) }
        val list = runBlocking { ApiClient.chatApi.getSessionList().data!! }
        assertEquals(0, list.data.first { it.sessionID == ATING }.count)
        // nothing new: the next pass brings no message again
        poll()
        assertEquals(sent.messageID, db.getLastMergerChat(ATING, true)!!.messageID)
    }
}
