/*
 * Flips the follow state of a note's author and applies it to every other loaded item by that
 * user, to the activity's current item and to NoteCache.
 */
package com.jalriza.square.view

import android.widget.Button
import app.util4.JsonUtil
import app.util.DebugLog
import com.jalriza.square.R
import com.jalriza.square.data.VideoItem
import com.jalriza.square.fragment.NoteCache

class ToggleConcernAction (private val item: VideoItem, private val activity: VideoPlayerActivity, private val position: Int) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is ignored: 1 becomes 0 and any other value becomes 1.
        item.isConcern = if (item.isConcern==1) 0 else 1
        val concernButton = activity.getItemView(R.id.btn_concern, position) as Button?
        activity.mVideoPlayerAdapter.setConcernState(concernButton, item.isConcern==1)
        // Every other position with the same userID gets the new isConcern and a redrawn button,
        // while the toggled position is skipped because it was redrawn above; the cast allows
        // getItemView to yield null.
        for ((index, videoItem) in activity.mVideoPlayerAdapter.mVideoBeans.withIndex()) {
            DebugLog.debug("视频数据  ${JsonUtil.toJson(videoItem)}" )
            if (videoItem.userID == item.userID && position!=index) {
                val btn_concern = activity.getItemView(R.id.btn_concern, index) as Button?
                DebugLog.debug("匹配到的位置 $index 关注按钮 $btn_concern" )
                videoItem.isConcern = item.isConcern
                activity.mVideoPlayerAdapter.setConcernState(
                    btn_concern,
                    item.isConcern==1
                )
            }
        }
        // The activity's own item is kept in step only when it belongs to the same user.
        if (item.userID == activity.videoItem?.userID) {
            activity.videoItem?.isConcern = item.isConcern
        }
        NoteCache.putCheckState(item.userID, item.isConcern==1)
    }
}
