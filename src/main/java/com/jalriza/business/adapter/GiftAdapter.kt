/*
 * Shows a selectable list of gifts, each an animated gif with a name, a price and a
 * remaining-count label. Selection lives in two places. selectedPosition on the adapter hides the
 * title and price. isSelected on each FlowerItem decides whether the gif plays and whether the
 * cell gets a highlight. A notify_status payload lets a partial bind only start or freeze the gif
 * and swap the background. A notify_num payload refreshes just the remaining count.
 */
package com.jalriza.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.databinding.ListItemFlowerGiveBinding
import app.util.ResourceUtils

@SuppressLint("SetTextI18n")
class GiftAdapter : BaseQuickAdapter<FlowerItem, GiftAdapter.VH>() {

    // 选中的 位置
    var selectedPosition = -1
        set(value) {
            // Setting the current index again clears it to -1, so the setter toggles. Going from 2
            // to 5 rebinds cells 2 and 5. Going from 2 to 2 rebinds cell 2 and leaves nothing
            // selected. No item's isSelected is changed here.
            val oldSelectedPosition = field
            field = value

            if (oldSelectedPosition >= 0) {
                notifyItemChanged(oldSelectedPosition, "notify_status")
            }
            if (oldSelectedPosition == value) {
                // 如果点击的是已经选中的，则取消选中
                field = -1
            }
            notifyItemChanged(value, "notify_status")
        }


    class VH(parent: ViewGroup,
             val binding: ListItemFlowerGiveBinding =
                 ListItemFlowerGiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: FlowerItem?, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, item, payloads)

        /**
         * Only the first payload is checked. An empty payload list or a null item does nothing
         * beyond the super call.
         */
        if (payloads.isNotEmpty() && item != null) {

            if (payloads[0] == "notify_status") {
                // 处理选中和未选中
                val drawable = holder.binding.ivPhoto.drawable as GifDrawable?
                if (item.isSelected) {
                    // Resumes the gif already on screen instead of reloading it. If no drawable
                    // has been set yet, the call is skipped.
                    drawable?.start()
                    holder.binding.clParent.background =
                        ResourceUtils.getDrawable(context, R.drawable.shape_color_gray_tran_radius_15)
                } else {
                    // Clearing the image and reloading with frame(0L), then calling stop(), leaves
                    // a deselected cell frozen on its first frame. Without this it would stay
                    // wherever the animation paused.
                    holder.binding.ivPhoto.setImageDrawable(null)
                    Glide.with(context).asGif().load(item.image)
                        .apply(RequestOptions().frame(0L))
                        .into(object : CustomTarget<GifDrawable>() {
                            override fun onResourceReady(
                                resource: GifDrawable,
                                transition: Transition<in GifDrawable>?
                            ) {

                                holder.binding.ivPhoto.setImageDrawable(resource)
                                resource.stop()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    holder.binding.clParent.background = null
                }
            }

            if (payloads[0] == "notify_num") {
                // 处理剩余数量
                val vis = (item.remainNum > 0)
                holder.binding.tvRemainNum.visibility = if (vis) View.VISIBLE else View.GONE
                holder.binding.tvRemainNum.text = "剩余：" + item.remainNum
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FlowerItem?) {
        if (item == null) return

        // A CustomTarget lets the GifDrawable be started or stopped by isSelected once it arrives.
        // The highlight below is set without waiting for that load.
        Glide.with(context).asGif().load(item.image)
            .error(com.jalriza.common.R.drawable.ic_glide_load_error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<GifDrawable>(){
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    holder.binding.ivPhoto.setImageDrawable(resource)
                    if (item.isSelected) resource.start() else resource.stop()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        holder.binding.clParent.background  =
            if (item.isSelected) ResourceUtils.getDrawable(context, R.drawable.shape_color_gray_tran_radius_15) else null

        // 处于选中状态的话则不展示数量和标题
        val curSelected = selectedPosition == items.indexOf(item)
        // indexOf matches by FlowerItem equality and returns the first equal item. Title and price
        // hide only when that index equals selectedPosition.
        holder.binding.tvTitle.visibility = if (curSelected) View.GONE else View.VISIBLE
        holder.binding.tvTitle.text = item.name
        holder.binding.tvCount.visibility = if (curSelected) View.GONE else View.VISIBLE
        holder.binding.tvCount.text = item.price
        // The count shows only when it is above zero. For example, 3 shows 剩余：3, while 0 hides the
        // label.
        val vis = (item.remainNum > 0)
        holder.binding.tvRemainNum.visibility = if (vis) View.VISIBLE else View.GONE
        holder.binding.tvRemainNum.text = "剩余：" + item.remainNum
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
