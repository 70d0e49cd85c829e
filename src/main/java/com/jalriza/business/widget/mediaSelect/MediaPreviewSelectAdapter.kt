/*
 * Binds each media item to a small image loaded from its uri and marks flagged items with a
 * background view. When clickFlag is set the background is visible; otherwise it is made invisible
 * rather than gone, so the row's layout stays the same either way.
 */
package com.jalriza.business.widget.mediaSelect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.databinding.ListItemMediaPreviewSelectBinding

import viewholder.BindingViewHolder

class MediaPreviewSelectAdapter : BaseQuickAdapter<MediaEntity, BindingViewHolder>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: MediaEntity?) {
        holder.getBinding<ListItemMediaPreviewSelectBinding>().let {
            Glide.with(context).asBitmap().load(item?.uri).into(it.ivSelect)
            // A null item and an unflagged item both hide the background.
            if (item != null && item.clickFlag) {
                it.viewBg.visibility = View.VISIBLE
            } else {
                it.viewBg.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder(
            ListItemMediaPreviewSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }
}
