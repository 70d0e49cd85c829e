package com.jalriza.chat.db

import androidx.room.Room
import app.AppContextHolder
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.entity.toSingleChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat database on Room: the DAO's queries over the one schema (TalksDatabase_Impl, TalksDao_Impl). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TalksDatabaseTest {
    private lateinit var db: TalksDatabase

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.attach(app, app)
        db = Room.inMemoryDatabaseBuilder(app, TalksDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    private fun chat(id: Int, session: Long, time: Long, text: String, self: Int = 0) = MergerChat().apply {
        messageID = id
        sessionID = session
        this.time = time
        content = text
        type = 1
        this.self = self
        userID = if (self == 1) 10001 else 10002
    }

    /**
     * Messages by session, newest first; one by its id; the last of a session. Storing a message
     * again (a recall) replaces it; deleting removes it.
     */
    @Test
    fun messages() {
        val dao = db.talksDao()
        dao.insertSingleChats(listOf(chat(1, 10002, 1000, "你好"), chat(2, 10002, 2000, "在吗", 1), chat(3, 10003, 1500, "别的会话")).map { it.toSingleChat() })
        assertEquals("在吗", dao.getSingleChatByMsgId(10002, 2)!!.content)
        assertEquals(listOf(2, 1), dao.getSingleChat(10002, 3000, 20).map { it.messageID })
        assertEquals(2, dao.getLastSingleChat(10002)!!.messageID)
        dao.insertSingleChat(chat(1, 10002, 1000, "撤回了一条消息").apply { type = 8 }.toSingleChat())
        assertEquals(listOf(8, 1), dao.getSingleChat(10002, 1000, 20).map { it.type } + dao.getSingleChat(10003, 3000, 20).map { it.type })
        dao.deleteSingleChats(10002, listOf(1))
        assertNull(dao.getSingleChatByMsgId(10002, 1))
    }

    /** Sessions in the list's order (top first, then the newest) and one by id. */
    @Test
    fun sessions() {
        val dao = db.talksDao()
        for ((id, top) in listOf(10002L to 0, 10003L to 1, 900001L to 0)) {
            dao.insertSession(ChatSession().apply {
                sessionID = id
                name = "会话$id"
                isTop = top
                isValid = 1
                time = id
                isSingle = if (id < 900000) 1 else 0
                localId = "${id}10001"
                attachUid = 10001
            })
        }
        assertEquals(listOf(10003L, 10002L, 900001L), dao.getAllSession().map { it.sessionID })
        assertEquals("会话900001", dao.getSession(900001)!!.name)
        dao.deleteSession(10002)
        assertNull(dao.getSession(10002))
    }
}
