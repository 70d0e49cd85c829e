/*
 * Shows each string item as an image that Glide loads into iv_photo, center-cropped with rounded
 * corners. Each bind also tags the view with its source string and gives it a transition name.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: String?) {
        //圆角度
        val imageView = holder.getView<ImageView>(R.id.iv_photo)
        // Center crop runs first, so the corners are rounded on the cropped bitmap, with radius 8,
        // margin 0 and all four corners.
        val mTransformation = MultiTransformation(
                CenterCrop(), RoundedCornersTransformation(8, 0,
                RoundedCornersTransformation.CornerType.ALL)
        )
        val options = RequestOptions().transform(mTransformation)
        // The view's current drawable serves as the placeholder and animation is off, so a
        // recycled view keeps its old picture until the new one is ready instead of flashing.
        Glide.with(context)
                .load(item)
                .placeholder(imageView.drawable)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(imageView)
        holder.getView<View>(R.id.iv_photo).transitionName = "photo"
        // The tag holds the item string, so code that reads this view later gets the source it was
        // bound with.
        imageView.tag = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_photo, parent)
    }
}
