/*
 * Binds the folder rows of the picker's drop-down menu. Each row shows the folder name with its
 * entry count and a Glide thumbnail loaded from the entry's thumb.
 */
package com.jalriza.business.widget.mediaSelect

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.MediaPickMenu
import com.jalriza.business.databinding.ListItemMediaPickMenuPopBinding

class MediaPickMenuAdapter(
) : BaseQuickAdapter<MediaPickMenu, MediaPickMenuAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ListItemMediaPickMenuPopBinding = ListItemMediaPickMenuPopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MediaPickMenu?
    ): Unit = with(holder.binding) {
        if(item == null) return
        /**
         * A folder named Camera with 12 entries reads "Camera (12)".
         */
        tvBuket.text = "${item.buketName} (${item.count})"
        Glide.with(context)
            .asBitmap()
            .load(item.thumb)
            .into(ivThumb)
    }
}
