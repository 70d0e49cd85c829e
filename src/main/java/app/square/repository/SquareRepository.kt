package app.square.repository

import app.db.dao.NoteDao
import app.util.MediaFileHelper
import com.jalriza.common.manager.AppManager
import com.jalriza.square.db.SquareDatabase
import com.jalriza.square.db.entity.NoteItem
import java.io.File

class SquareRepository {

    /**
     * Each user gets a separate Square.db under databaseDir/<userId>; the file is opened only on
     * first use.
     */
    val database: SquareDatabase by lazy { SquareDatabase.openDatabase(File("${MediaFileHelper.databaseDir}/${AppManager.instance.userId}", "Square.db")) }
    val dao: NoteDao by lazy { database.getDao() }

    fun removeNote(noteId: Long) {
        dao.deleteNote(noteId)
    }

    fun updateNoteChannel(chanelName: String, noteId: Long) {
        dao.updateChannel(chanelName, noteId)
    }

    fun deleteNotes(userId: Long) {
        dao.deleteNotes(userId)
    }

    fun saveNotes(notes: List<NoteItem>) {
        // The key joins channel and note id, e.g. channel "hot" with note 42 gives "hot42", so the
        // same note gets a distinct localId per channel.
        notes.forEach { it.localId = it.channelName + it.noteID }
        dao.insertNotes(notes)
    }

    fun loadNotes(chanelName: String): List<NoteItem>? {
        return dao.queryNotes(chanelName)
    }

    fun clearChannel(chanelName: String) {
        dao.clearChannel(chanelName)
    }

    fun updateLike(noteId: Long, likes: String?, likeUser: String) {
        // A null likes value is stored as an empty string.
        dao.updateLike(noteId, likes ?: "", likeUser)
    }

    fun updateReadState(noteId: Long, readState: Long) {
        dao.updateReadState(noteId, readState)
    }

    fun updateStatus(noteId: Long, status: Int) {
        dao.updateStatus(noteId, status)
    }

    companion object {

        private var userId: Long = 0

        private var instance: SquareRepository? = null

        fun getInstance(): SquareRepository {
            // 登录用户变化时重新创建，以使用该用户自己的数据库
            if (instance == null || AppManager.instance.userId != userId) {
                userId = AppManager.instance.userId
                instance = SquareRepository()
            }
            return instance!!
        }
    }
}
