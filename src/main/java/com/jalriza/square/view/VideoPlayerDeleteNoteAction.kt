/*
 * Carries out a note deletion in the video player. The ID is recorded in NoteCache.releaseRecords
 * and the note is removed from the repository. Then either the list is cleared and the screen
 * finished, or the entry is removed and playback moves to a neighbouring page once that page's
 * thumbnail scale is known.
 */
package com.jalriza.square.view

import drafts.TikTokAdapter as VideoPlayerAdapter
import android.view.View
import app.util.DebugLog
import app.util.ResourceUtils
import com.jalriza.common.R.color
import com.jalriza.square.fragment.NoteCache
import app.square.repository.SquareRepository

class VideoPlayerDeleteNoteAction (private val noteId: Long, private val activity: VideoPlayerActivity) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        NoteCache.releaseRecords.put(noteId, noteId)
        SquareRepository.getInstance().removeNote(noteId)
        DebugLog.debug("视频列表长度  ${activity.mVideoList.size}" )
        // With one entry or none left, nothing would remain to show, so the list is cleared and
        // the finish result is set.
        if (activity.mVideoList.size <= 1) {
            activity.loadingDialog.hideLoading()
            activity.mVideoList.clear()
            activity.setFinishResult()
        } else {
            try {
                // 倒序查找被删除的笔记，移除操作放在获取缩略图比例之后
                for (i in activity.mVideoList.size-1 downTo 0) {
                    if (activity.mVideoList[i]!!.noteID == noteId) {
                        activity.mVideoView?.release()
                        // position is where the next page will sit after removal, and the index
                        // passed to getThumbScale is that item's index before removal. For a list
                        // of 5: deleting i=0 gives position 0 and measures index 1; deleting i=4
                        // gives position 3 and measures index 3; deleting i=2 gives position 2 and
                        // measures index 3, which shifts down to 2.
                        val position = if (i == 0) i else if (i >= activity.mVideoList.size - 1) i - 1 else i
                        activity.getThumbScale(activity.mVideoList[if (position == i) i + 1 else position]) { scale ->
                            activity.loadingDialog.hideLoading()
                            DebugLog.debug("当前长度 ${activity.mVideoList.size}   删除的位置 ${i}")
                            activity.mVideoList.removeAt(i)
                            // The scale is stored on the item now at position before the adapter
                            // refresh and the page switch.
                            activity.mVideoList[position]!!.thumbScale = scale.width * 1.0 / scale.height
                            activity.mVideoPlayerAdapter.notifyDataSetChanged()
                            activity.binding.vp2.setCurrentItem(position, true)
                            activity.mVideoPlayerAdapter.firstItemTransparent = true

                            try {
                                val itemTag = activity.mViewPagerImpl!!.getChildAt(0).tag as VideoPlayerAdapter.VideoViewHolder?
                                itemTag!!.backgroundLayout!!.setBackgroundColor(
                                    ResourceUtils.getColor(
                                        activity,
                                        color.black
                                    )
                                )
                            } catch (e: Exception) {

                            }

                            // With the holder found by position, its thumbnail is hidden, its
                            // background set to black, and playback started 100 ms later; a
                            // missing holder skips all three.
                            val holder = activity.mViewPagerImpl?.getChildAt(position)?.tag as VideoPlayerAdapter.VideoViewHolder?
                            holder?.pageThumbView?.visibility = View.GONE
                            holder?.backgroundLayout?.setBackgroundColor(ResourceUtils.getColor(activity, color.black))
                            holder?.pageThumbView?.postDelayed(
                                { activity.startPlay(position) }, 100
                            )
                        }
                        return
                    }
                    activity.loadingDialog.hideLoading()
                }
            } catch (e: Exception) {

            }
        }
    }
}
