package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalriza.square.db.entity.NoteItem

/**
 * The notes cached per channel (NoteDaoImpl carries the SQL).
 */
@Dao
interface NoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<NoteItem>)

    @Query("DELETE FROM noteitem WHERE channel_name like :channelName AND note_id =:noteID")
    fun deleteByChannelLikeAndNoteId(channelName: String, noteID: Long)

    @Query("DELETE FROM noteitem WHERE channel_name =:channelName")
    fun deleteByChannelName(channelName: String)

    @Query("DELETE FROM noteitem WHERE note_id =:noteID")
    fun deleteByNoteId(noteID: Long)

    @Query("DELETE FROM noteitem WHERE user_id =:userId")
    fun deleteByUserId(userId: Long)

    @Query("UPDATE  noteitem SET visit_time = :visitTime  WHERE note_id =:noteId")
    fun updateVisitTime(noteId: Long, visitTime: Long)

    @Query("UPDATE NOTEITEM SET visibleRang = :visibleRang WHERE note_id = :noteId")
    fun updateVisibleRang(noteId: Long, visibleRang: Int)

    @Query("UPDATE  noteitem SET note_name = :noteName , like_user = :likeUser WHERE user_id =:userId")
    fun updateNoteNameAndLikeUser(userId: Long, noteName: String?, likeUser: String?)

    @Query("SELECT * FROM noteitem WHERE channel_name =:channelName ORDER BY note_id DESC")
    fun queryByChannelName(channelName: String): List<NoteItem>
}
