/*
 * Flips the collected state of one note in the video player, moves its count to match, redraws the
 * collection view at its position, updates NoteCache.userRecords in the collection channel, and
 * passes the item to BlockedUserCache.
 */
package com.jalriza.square.view

import android.widget.TextView
import com.jalriza.square.R
import com.jalriza.square.data.VideoItem
import com.jalriza.square.fragment.NoteCache
import com.jalriza.square.fragment.NoteModule
import cache.BlockedUserCache

class ToggleCollectionAction(private val item: VideoItem, private val activity: VideoPlayerActivity, private val position: Int) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is ignored: 1 becomes 0 and any other value becomes 1, and the
        // count then moves by +1 or -1 to match.
        item.isCollection = if (item.isCollection ==1) 0 else 1
        item.collectionCount += if (item.isCollection==1) 1 else -1
        activity.mVideoPlayerAdapter.setCollectionState(
            activity.getItemView(R.id.tv_collection, position) as TextView?,
            item.isCollection==1,
            item.collectionCount
        )
        if (activity.chanelName == NoteModule.MODULE_COLLECTION.moduleName) { //我的收藏
            // A re-collected note is removed from userRecords, and an uncollected one is added,
            // keyed and valued by its note ID.
            if (item.isCollection==1) {
                NoteCache.userRecords.remove(item.noteID)
            } else {
                NoteCache.userRecords[item.noteID] = item.noteID
            }
        }
        BlockedUserCache.updateVideo(item)
    }
}
