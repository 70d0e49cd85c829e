/*
 * Renders key-only rows styled as one rounded card, giving each row its key text and a clip
 * outline chosen by its position. The first, middle and last rows together form a single shape.
 * The view holder inflates its own binding from the parent. The outline is picked again on every
 * bind, because a recycled view keeps the provider it was last given.
 */
package com.jalriza.main.adapter

import android.content.Context
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.main.databinding.ListItemInfoBinding
import app.util.OutlineHelper

class InfoAdapter : BaseQuickAdapter<KeyValueEntity, InfoAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ListItemInfoBinding = ListItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: KeyValueEntity?) {
        item ?: return
        val binding = holder.binding
        binding.tvKey.setText(item.key)
        // With a single item, position 0 is also the last position, but the first branch wins, so
        // the bottom-only outline is not used.
        when (position) {
            0 -> {
                OutlineHelper.applyExtendedRoundRectOutline(15f, binding.clParent)
            }
            itemCount - 1 -> {
                // the last item gets rounded bottom corners only
                applyBottomRoundRectOutline(15f, binding.clParent)
            }
            else -> {
                OutlineHelper.applyRoundRectOutline(0f, binding.clParent)
            }
        }
    }

    private fun applyBottomRoundRectOutline(radius: Float, view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rect starts radius pixels above the view (-15 for 15f), so its rounded top
                // corners fall outside the bounds and only the bottom corners show; width and
                // height are read when the outline is requested, after layout.
                outline.setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
