/*
 * Binds a grid of media thumbnails in which an item with an empty localPath acts as the add
 * button: it shows a placeholder icon over a stroked background and never a delete icon. Items
 * with a path load their image, show delete when allowed, a play mark for type 1 items that
 * succeeded, and uploading or failure marks from their upload state. setShowDelete only changes a
 * flag read while binding, so rows already on screen keep their old delete state until rebound.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.data.MediaInfo
import com.jalriza.business.databinding.ListItemPhotoAddBinding
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils

/**
 * 添加图片和视频的适配器
 */
class AddPhotoAdapter : BaseQuickAdapter<MediaInfo, AddPhotoAdapter.VH>() {

    private var isShowDelete = true

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaInfo?) {
        val binding = holder.binding
        // A null item returns before any view is touched, leaving a recycled row as it was.
        item ?: return

        //对图片或者视频 添加圆角
        OutlineHelper.applyRoundRectOutline(5f, binding.ivPhoto)
        binding.ivPhoto.transitionName = "photo"

        // CENTER keeps the small add icon unscaled, while CENTER_CROP fills the cell with the
        // photo.
        binding.ivPhoto.scaleType =
            if (item.localPath.isEmpty()) ImageView.ScaleType.CENTER else ImageView.ScaleType.CENTER_CROP
        // The background is cleared for real media so a recycled add cell's stroke does not remain
        // behind a photo.
        binding.ivPhoto.background =
            if (item.localPath.isEmpty()) ResourceUtils.getDrawable(
                context, R.drawable.shape_stroke_solid_corners_4
            ) else null

        if (item.localPath.isEmpty()) {
            binding.ivPhoto.setImageResource(R.drawable.ic_photo_add)
            binding.ivDelete.visibility = View.GONE
        } else {
            ImageLoader.loadImage(context, item.localPath, binding.ivPhoto)
            binding.ivDelete.visibility = if (isShowDelete) View.VISIBLE else View.GONE
        }

        //显示视频播放标识
        binding.ivPlay.visibility =
            if (item.type == 1 && item.isSuccess()) View.VISIBLE else View.GONE

        //显示loading
        binding.loading.visibility =
            if (item.isUploading() && item.localPath.isNotEmpty()) View.VISIBLE else View.GONE

        //显示上传失败
        binding.clFailure.visibility =
            if (item.isFailure() && item.localPath.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        return VH(parent)
    }

    fun setShowDelete(showDelete: Boolean) {
        isShowDelete = showDelete
    }

    /**
     * The binding is a default constructor argument, so each holder inflates its own row without
     * attaching it to the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ListItemPhotoAddBinding = ListItemPhotoAddBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
