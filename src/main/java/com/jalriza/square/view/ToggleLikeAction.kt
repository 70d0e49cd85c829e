/*
 * Flips a note's like state, redraws the like view at its position, mirrors the change onto the
 * activity's current item when it is the same note, and stores the item in NoteCache.tagRecords.
 */
package com.jalriza.square.view

import android.widget.TextView
import com.jalriza.common.manager.AppManager
import com.jalriza.square.R
import com.jalriza.square.data.VideoItem
import com.jalriza.square.db.entity.LikeUser
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.NoteModule

class ToggleLikeAction (private val item: VideoItem, private val activity: VideoPlayerActivity, private val position: Int) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is ignored; e.g. an unliked note with likeCount 5 becomes liked
        // with 6, and toggling again returns it to 5.
        item.isLike = if (item.isLike==1) 0 else 1
        item.likeCount += if (item.isLike==1) 1 else -1
        activity.mVideoPlayerAdapter.setLikeState(
            activity.getItemView(R.id.tv_like, position) as TextView?,
            item.isLike==1,
            item.likeCount
        )
        // Synced only when the liked item is the same note as the activity item.
        if (item.noteID == activity.videoItem?.noteID) {
            activity.videoItem?.likeCount = item.likeCount
            activity.videoItem?.isLike = item.isLike
            // In the topic channel the like-user list is copied, edited and assigned back. On
            // unlike, the scan runs from the end and removes only the last entry with the current
            // user's ID. On like, the current user is appended only if absent, so repeated likes
            // add no duplicate.
            if (activity.chanelName == NoteModule.MODULE_TOPIC.moduleName && activity.videoItem != null) {
                var likeUsers = activity.videoItem!!.likeUsers.toMutableList()
                val likeUserIds = likeUsers.map { it.userID }
                if (item.isLike != 1) {
                    for (i in likeUsers.size-1 downTo 0) {
                        if (likeUsers[i].userID == AppManager.userId) {
                            likeUsers.removeAt(i)
                            break
                        }
                    }
                } else {
                    if (!likeUserIds.contains(AppManager.userId)) {
                        likeUsers.add(LikeUser(AppManager.userAvatar, "", AppManager.userName, AppManager.userId))
                    }
                }
                activity.videoItem!!.likeUsers = likeUsers
            }
        }
        NoteCache.tagRecords[item.noteID] = item
    }
}
