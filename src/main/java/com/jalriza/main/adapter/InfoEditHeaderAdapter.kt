/*
 * Binds the single header item: an oval-clipped avatar, plus a loading view and a failure layout
 * whose visibility follows the MediaInfo upload state. The avatar source is item.other. A Bitmap
 * is shown directly; any other value is turned into a string and passed to ImageLoader.
 */
package com.jalriza.main.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.business.data.MediaInfo
import com.jalriza.main.R
import app.util.ImageLoader
import app.util.OutlineHelper

class InfoEditHeaderAdapter : BaseSingleItemAdapter<MediaInfo, InfoEditHeaderAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.list_header_info, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, item: MediaInfo?) {
        val ivImg = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)
        // The oval outline is applied before the null check, so the avatar is clipped even when no
        // item is set.
        OutlineHelper.applyOvalOutline(ivImg)
        item ?: return
        holder.itemView.findViewById<View>(R.id.loading).isVisible = item.isUploading()
        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_failure).isVisible = item.isFailure()
        when (val other = item.other) {
            is Bitmap -> {
                ivImg.setImageBitmap(other)
            }
            else -> {
                ImageLoader.load(context, item.other.toString(), ivImg)
            }
        }
    }
}
