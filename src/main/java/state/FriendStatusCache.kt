package state

/** Users who became friends while the app runs (the square shows them as friends). */
class FriendStatusCache {
    val friendCache = FriendCache()

    class FriendCache {
        val friendIds = mutableSetOf<Long>()
        fun updateFriend(userId: Long) = friendIds.add(userId)
    }

    companion object {
        val instance = FriendStatusCache()
    }
}
