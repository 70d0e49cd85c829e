package com.jalriza.square

import app.AppContextHolder
import app.square.repository.SquareRepository
import com.jalriza.common.manager.AppManager
import com.jalriza.square.data.NoteDrafts
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.help.DraftsManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feed's cache: notes per channel in the signed-in user's square database (Room, NoteDaoImpl). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SquareRepositoryTest {
    private fun note(id: Long, channel: String, user: Long) = NoteItem().apply {
        noteID = id
        channelName = channel
        userId = user
        content = "note $id"
    }

    @Test
    fun channelsKeepTheirOwnCopies() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.attach(app, app)
        MMKV.initialize(app)
        AppManager.initConfig()
        AppManager.setUserId(10001)
        val repository = SquareRepository.getInstance()
        // the same note in two channels is two rows; newest note first
        repository.saveNotes(listOf(note(1, "recommend", 7), note(2, "recommend", 8), note(1, "nearby", 7)))
        assertEquals(listOf(2L, 1L), repository.loadNotes("recommend")!!.map { it.noteID })
        assertEquals("nearby1", repository.loadNotes("nearby")!!.single().localId)

        repository.updateStatus(1, 2)
        repository.updateReadState(1, 1700000000)
        repository.updateLike(7, "小七", "[]")
        val one = repository.loadNotes("nearby")!!.single()
        assertEquals(listOf(2, 1700000000L, "小七"), listOf(one.visibleRang, one.visitTime, one.noteName))

        // a note goes from every channel; an author's notes go; a channel is cleared
        repository.updateNoteChannel("nearby", 1)
        assertEquals(emptyList<NoteItem>(), repository.loadNotes("nearby"))
        repository.deleteNotes(8)
        assertEquals(listOf(1L), repository.loadNotes("recommend")!!.map { it.noteID })
        repository.clearChannel("recommend")
        assertEquals(0, repository.loadNotes("recommend")!!.size)
    }

    @Test
    fun draftsAreKeptPerUser() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.attach(app, app)
        MMKV.initialize(app)
        AppManager.initConfig()
        AppManager.setUserId(10001)
        DraftsManager.noteDrafts = mutableListOf(NoteDrafts(1, "草稿", mutableListOf(), 0, null, 0, mutableListOf()))
        AppManager.setUserId(10002)
        assertEquals(0, DraftsManager.noteDrafts.size)
        AppManager.setUserId(10001)
        assertEquals("草稿", DraftsManager.noteDrafts.single().content)
    }
}
