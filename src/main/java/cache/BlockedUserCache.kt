package cache

import com.jalriza.square.data.VideoItem

/**
 * What the square's screens tell each other while they are open: the authors blocked in this run
 * (user id -> when), and listeners for an author blocked (their rows go), a note name changed, a
 * note's collection changed.
 */
object BlockedUserCache {
    interface Listener {
        fun onNoteRemove(userId: Long) {}
    }

    interface UserRemoveListener : Listener

    interface NameChangeListener {
        fun onNoteChange(value: Pair<Long, String>) {}
    }

    interface InfoChangeListener {
        fun onCollectionChange(noteId: Long, isCollection: Boolean, count: Int) {}
    }

    val blockedIds = mutableMapOf<Long, Long>()
    private val listeners = mutableSetOf<Listener>()
    private val nameListeners = mutableSetOf<NameChangeListener>()
    private val infoListeners = mutableSetOf<InfoChangeListener>()

    fun getBlockedUserIds() = blockedIds
    fun getBlockedUsers() = blockedIds

    fun addListener(listener: Listener) = listeners.add(listener)
    fun removeListener(listener: Listener) = listeners.remove(listener)
    fun register(listener: UserRemoveListener) = listeners.add(listener)
    fun unregister(listener: UserRemoveListener) = listeners.remove(listener)
    fun addNameChangeListener(listener: NameChangeListener) = nameListeners.add(listener)
    fun removeNameChangeListener(listener: NameChangeListener) = nameListeners.remove(listener)
    fun addInfoChangeListener(listener: InfoChangeListener) = infoListeners.add(listener)
    fun removeInfoChangeListener(listener: InfoChangeListener) = infoListeners.remove(listener)

    /** Blocks the author: every open list drops their rows. */
    fun addBlockedUser(userId: Long) {
        blockedIds[userId] = System.currentTimeMillis()
        listeners.toList().forEach { it.onNoteRemove(userId) }
    }

    /** (user id, new note name) from the friends' side. */
    fun updateNoteName(pair: Pair<*, *>) {
        val value = (pair.first as Number).toLong() to pair.second.toString()
        nameListeners.toList().forEach { it.onNoteChange(value) }
    }

    /** A video's collection state went to the lists that show the same note. */
    fun updateVideo(item: VideoItem) {
        infoListeners.toList().forEach { it.onCollectionChange(item.noteID, item.isCollection == 1, item.collectionCount) }
    }
}
