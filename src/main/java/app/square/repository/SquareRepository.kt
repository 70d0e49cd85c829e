/*
 * Stores square notes in a per-user database and passes each operation on to the note DAO.
 * getInstance shares one instance and replaces it whenever the logged-in user id changes, so
 * callers should fetch it through getInstance rather than keep an old reference.
 */
package app.square.repository

import app.db.dao.NoteDao
import app.util.MediaFileHelper
import com.jalriza.common.manager.AppManager
import com.jalriza.square.db.SquareDatabase
import com.jalriza.square.db.entity.NoteItem
import java.io.File

class SquareRepository {

    /**
     * Opened on first use of database or dao at databaseDir/<user id>/Square.db, reading
     * AppManager.userId at that moment.
     */
    val database: SquareDatabase by lazy { SquareDatabase.openDatabase(File("${MediaFileHelper.databaseDir}/${AppManager.userId}", "Square.db")) }
    val dao: NoteDao by lazy { database.dao }

    fun removeNote(noteId: Long) {
        dao.deleteByNoteId(noteId)
    }

    fun updateNoteChannel(chanelName: String, noteId: Long) {
        dao.deleteByChannelLikeAndNoteId(chanelName, noteId)
    }

    fun deleteNotes(userId: Long) {
        dao.deleteByUserId(userId)
    }

    fun saveNotes(notes: List<NoteItem>) {
        // Each note's localId is derived from its channelName and noteID before the batch insert.
        notes.forEach { it.localId = it.channelName + it.noteID }
        dao.insertAll(notes)
    }

    fun loadNotes(chanelName: String): List<NoteItem>? {
        return dao.queryByChannelName(chanelName)
    }

    fun clearChannel(chanelName: String) {
        dao.deleteByChannelName(chanelName)
    }

    fun updateLike(noteId: Long, likes: String?, likeUser: String) {
        // A null likes value is stored as an empty string.
        dao.updateNoteNameAndLikeUser(noteId, likes ?: "", likeUser)
    }

    fun updateReadState(noteId: Long, readState: Long) {
        dao.updateVisitTime(noteId, readState)
    }

    fun updateStatus(noteId: Long, status: Int) {
        dao.updateVisibleRang(noteId, status)
    }

    companion object {

        private var userId: Long = 0

        private var instance: SquareRepository? = null

        fun getInstance(): SquareRepository {
            // 登录用户变化时重新创建，以使用该用户自己的数据库
            if (instance == null || AppManager.userId != userId) {
                userId = AppManager.userId
                instance = SquareRepository()
            }
            return instance!!
        }
    }
}
