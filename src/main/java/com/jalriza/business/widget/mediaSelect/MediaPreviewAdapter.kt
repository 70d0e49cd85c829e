/*
 * Shows a list of media items, each either a video played in place or a still image loaded with
 * Glide. The full bind decides which views show; for a video it loads the path into the video
 * view, makes a tap on the body toggle play and pause, and loads a cover frame whose constraints
 * follow that frame's aspect ratio. The payload bind handles the "notify_part" payload by
 * resetting the cover and play icon visibility and stopping playback. The thumbnail's tag holds
 * the bound item, so a late image load can tell whether the holder has since been rebound.
 */
package com.jalriza.business.widget.mediaSelect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.databinding.ListItemMediaPreviewBinding

import app.util.DebugLog

import viewholder.BindingViewHolder

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition


class MediaPreviewAdapter : BaseQuickAdapter<MediaEntity, BindingViewHolder>() {
    var selectedPosition = -1
    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        item: MediaEntity?,
        payloads: List<Any>
    ) {
        // Runs the base handling first, so the partial update below is applied on top of it.
        super.onBindViewHolder(holder, position, item, payloads)
        // Only the first payload is checked; with no payloads, or a null item, nothing beyond the
        // base handling happens here.
        if (item != null && payloads.isNotEmpty()) {
            val payload = payloads[0]
            // Any payload other than this exact string is ignored.
            if (payload == "notify_part") {
                // 局部更新
                holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.isVisible =
                    item.isVideo()
                // For a video the cover and play icon are shown; for an image both are hidden.
                holder.getBinding<ListItemMediaPreviewBinding>().ivPlay.isVisible = item.isVideo()
                if (item.isVideo()) {
                    holder.getBinding<ListItemMediaPreviewBinding>().vv.stopPlayback()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: MediaEntity?) {
        // A null item leaves the recycled views exactly as they were.
        if (item == null) return
        if (item.isVideo()) {
            holder.getBinding<ListItemMediaPreviewBinding>().ivPreview.isVisible = false
            // The video view gets the file path, while the image branch below loads the uri
            // instead.
            holder.getBinding<ListItemMediaPreviewBinding>().vv.setVideoPath(item.path)
            holder.getBinding<ListItemMediaPreviewBinding>().vv.isVisible = true
            holder.getBinding<ListItemMediaPreviewBinding>().ivPlay.isVisible = true
            // The whole body is the tap target, so a tap anywhere on the row toggles playback.
            holder.getBinding<ListItemMediaPreviewBinding>().clBody.setOnClickListener {
                // Any tap hides the cover frame; in this adapter it is shown again only by the
                // notify_part update.
                holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.isVisible =
                    false
                // The video view's own playing state decides the action, so no separate play flag
                // is kept.
                if (holder.getBinding<ListItemMediaPreviewBinding>().vv.isPlaying) {
                    holder.getBinding<ListItemMediaPreviewBinding>().vv.pause()
                    holder.getBinding<ListItemMediaPreviewBinding>().ivPlay.isVisible = true
                    DebugLog.debug("视频播放控制 ---   暂停了")
                } else {
                    holder.getBinding<ListItemMediaPreviewBinding>().vv.start()
                    // The play icon hides 200 ms after start, posted on the icon view itself.
                    holder.getBinding<ListItemMediaPreviewBinding>().ivPlay.postDelayed({
                        holder.getBinding<ListItemMediaPreviewBinding>().ivPlay.isVisible = false
                    }, 200)
                    DebugLog.debug("视频播放控制 ---   继续了")
                }
            }

            // The tag records the item this load belongs to, so the callback below can detect a
            // recycled holder.
            holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.tag = item
            // Glide decodes a still frame from the video path as a bitmap, which becomes the cover
            // image.
            Glide.with(context).asBitmap().load(item.path).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The reference check drops the result if the holder was rebound to another
                    // item while the frame loaded.
                    if (holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.tag !== item) return
                    // Width over height; a 1080x1920 frame gives 0.5625, a 1920x1080 frame gives
                    // about 1.78.
                    val rate = resource.width.toFloat() / resource.height
                    DebugLog.debug("视频 比例 $rate")
                    val constraintSet = ConstraintSet();
                    // Cloning copies the body's current constraints, so only the thumbnail's edges
                    // and ratio change when applied.
                    constraintSet.clone(holder.getBinding<ListItemMediaPreviewBinding>().clBody);
                    // These four connects pin every edge of the thumbnail to the video view's
                    // matching edge.
                    constraintSet.connect(
                        R.id.iv_thumb,
                        ConstraintSet.TOP,
                        R.id.vv,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        R.id.iv_thumb,
                        ConstraintSet.BOTTOM,
                        R.id.vv,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        R.id.iv_thumb,
                        ConstraintSet.START,
                        R.id.vv,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.iv_thumb,
                        ConstraintSet.END,
                        R.id.vv,
                        ConstraintSet.END
                    )
                    // Portrait or square frames get a ratio from the frame, e.g. "H,0.5625:1", and
                    // are cropped to fill; wider frames keep the cloned ratio and are fitted
                    // whole.
                    if (rate <= 1) {
                        constraintSet.setDimensionRatio(R.id.iv_thumb, "H,$rate:1");
                        constraintSet.applyTo(holder.getBinding<ListItemMediaPreviewBinding>().clBody);
                        holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.scaleType =
                            ImageView.ScaleType.CENTER_CROP
                    } else {
                        constraintSet.applyTo(holder.getBinding<ListItemMediaPreviewBinding>().clBody);
                        holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.scaleType =
                            ImageView.ScaleType.FIT_CENTER

                    }
                    // The bitmap is set only after the layout change is applied.
                    holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.setImageBitmap(resource)
                }

                // Nothing is done when Glide clears the load, so the thumbnail keeps its last
                // bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            holder.getBinding<ListItemMediaPreviewBinding>().vv.isVisible = false
            holder.getBinding<ListItemMediaPreviewBinding>().ivPlay.isVisible = false
            holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.isVisible = false
            // Overwriting the tag makes any pending cover load for an earlier video item fail the
            // check above and be dropped.
            holder.getBinding<ListItemMediaPreviewBinding>().ivThumb.tag = item
            holder.getBinding<ListItemMediaPreviewBinding>().ivPreview.isVisible = true
            Glide.with(context).load(item.uri).into(holder.getBinding<ListItemMediaPreviewBinding>().ivPreview)

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        // Inflates the row binding without attaching it, and wraps its root view in the holder.
        return BindingViewHolder(
            ListItemMediaPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )

    }


}
