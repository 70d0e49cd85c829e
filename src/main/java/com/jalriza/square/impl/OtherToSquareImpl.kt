/*
 * Opens a note's detail screen from outside the square module. Video notes first fetch their
 * detail over HTTP inside the activity's lifecycleScope and pass the fetched NoteItem on, while
 * other notes go straight to launchNote. launchNote picks TopicNoteActivity when the author is a
 * known friend and SquareNoteActivity otherwise, but video always wins with VideoPlayerActivity.
 * When the item has no aspect ratio yet, it loads a video snapshot through Glide to work one out
 * before starting the screen. A shared snapshotPending flag drops new launches while a snapshot is
 * loading.
 */
package com.jalriza.square.impl

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.jalriza.business.impl.OtherToSquare
import com.jalriza.business.manager.ARouteManager
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.view.SquareNoteActivity
import com.jalriza.square.view.TopicNoteActivity
import com.jalriza.square.view.VideoPlayerActivity
import app.util.ToastUtils.showAppToast
import network.HttpClient
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import com.bumptech.glide.request.target.CustomTarget as BitmapTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

@Route(path = "/square/impl/OtherToSquareImpl")
class OtherToSquareImpl : OtherToSquare {
    override fun toNoteDetail(activity: FragmentActivity, userID: Long, noteID: Long, isVideo: Boolean) {
        if (isVideo) {
            val map = mapOf(
                "id" to noteID.toString(),
                "lat" to "",
                "lon" to ""
            )
            activity.lifecycleScope.launch {
                try {
                    val response = HttpClient.instance.api.noteDetail(map)
                    // A failed response shows the server's message, and an exception shows a fixed
                    // toast. In both cases no screen is opened.
                    if (response.isSuccess()) {
                        launchNote(
                            activity,
                            userID,
                            true,
                            noteID,
                            response.data
                        )
                    } else {
                        showAppToast(response.msg)
                    }
                } catch (e: Exception) {
                    showAppToast("获取详情失败")
                }
            }

        } else {
            //跳转动态
            launchNote(activity, userID, false, noteID)
        }
    }

    /**
     * This flag is shared by every call on this instance. It is set just before a snapshot load
     * starts and cleared in each of the three Glide callbacks.
     */
    private var snapshotPending = false

    private fun launchNote(
        activity: FragmentActivity, userID: Long, isVideo: Boolean,
        noteID: Long, item: NoteItem? = null
    ) {
        // A call made while a snapshot is still loading is dropped without any feedback.
        if (snapshotPending) return
        val friend = ARouteManager.friendInfoInstance.getFriendByUid(userID)
        var intentAct: Class<*> =
            if (friend != null) TopicNoteActivity::class.java
            else SquareNoteActivity::class.java
        // Video overrides the friend choice, but the Boolean extra still records whether the
        // author is a friend.
        if (isVideo) intentAct = VideoPlayerActivity::class.java
        val ext = Bundle().apply {
            putLong("Long", noteID)
            putBoolean("Boolean", friend != null)
            putString("String", "other")
            if (item != null) putSerializable("Serializable", item)
        }
        val intent = Intent(activity, intentAct).apply {
            putExtras(ext)
        }
        // A videoScale of 0.0 is taken to mean the ratio is unknown. Non-video launches pass no
        // item and so start right away.
        if (item != null && item.videoScale == 0.0) {
            snapshotPending = true
            Glide.with(activity).asBitmap()
                .load("${item.videoURL}?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto")
                .into(object : BitmapTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: ImageTransition<in Bitmap>?
                    ) {
                        snapshotPending = false
                        val w = resource.getWidth()
                        val h = resource.getHeight()
                        // For example, a 1080x1920 snapshot gives 0.5625, which rounds HALF_UP to
                        // two places as 0.56.
                        val ratio = w * 1.0 / h * 1.0
                        val scale = BigDecimal(ratio).setScale(2, RoundingMode.HALF_UP).toDouble()
                        // The item is updated before startActivity, while the bundle still refers
                        // to this same object, so the new scale is sent with the intent.
                        item.videoScale = scale
                        activity.startActivity(intent)
                    }

                    // A cleared or failed load only resets the flag. The activity is never started
                    // in those cases, so that tap does not navigate.
                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                        snapshotPending = false
                    }

                    override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                        snapshotPending = false
                    }
                })
        } else {
            activity.startActivity(intent)
        }
    }

    override fun init(context: Context?) {

    }
}
