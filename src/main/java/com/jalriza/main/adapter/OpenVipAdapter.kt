/*
 * Binds VIP price options and tracks one selected option, drawn through the selected state of a
 * per-item background selector. A full bind sets the days, the price, an optional struck-through
 * original price and a fresh selector built from strokeColor. Later changes to selectedPosition
 * only post payload updates, which flip isSelected on the old and new rows. strokeColor is read at
 * full bind time, so it must be set before the rows are bound.
 */
package com.jalriza.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.VipPrice
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.main.databinding.ItemVipOpenBinding
import com.jalriza.main.view.hexToRgb
import app.util.ResourceUtils

class OpenVipAdapter : BaseQuickAdapter<VipPrice, OpenVipAdapter.VH>() {
    /**
     * The setter notifies the old row when it is not negative, then the new row, both with the
     * "notify" payload so the partial bind runs instead of the full one.
     */
    var selectedPosition = 0
        set(value) {
            val oldPosition = field
            field = value
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition, "notify")
            }
            notifyItemChanged(value, "notify")
        }
    var strokeColor = "#FFFFFF"

    class VH(
        parent: ViewGroup,
        val binding: ItemVipOpenBinding = ItemVipOpenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VipPrice?, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (payloads.isEmpty()) return
        item ?: return
        val binding = holder.binding
        binding.clBody.isSelected = selectedPosition == position
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: VipPrice?) {
        val binding = holder.binding
        item ?: return
        binding.clBody.background = createBorderSelector(strokeColor)
        binding.tvDays.text = "${item.day}天"
        binding.tvPrice.text = item.price.formatPriceWithSymbol()
        binding.clBody.isSelected = selectedPosition == position
        // An original price of exactly 0.0 hides the field with isInvisible, which keeps its
        // layout space.
        if (item.originalPrice == 0.0) {
            binding.tvOriginalPrice.isInvisible = true
            binding.tvOriginalPrice.text = ""
        } else {
            binding.tvOriginalPrice.isVisible = true
            val originalPrice = binding.tvOriginalPrice
            originalPrice.setText(item.originalPrice.formatPriceWithSymbol())
            // Assigning flags replaces the paint's previous flags with only strike-through and
            // anti-aliasing.
            originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    @Suppress("SameParameterValue")
    fun createBorderSelector(strokeColor: String): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        // 选中背景
        val selected = GradientDrawable().apply {
            // With the default "#FFFFFF", the fill is white at alpha 100 of 255 under a 5 px white
            // stroke; Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            val rgb = hexToRgb(strokeColor)
            setColor(Color.argb(100, rgb[0], rgb[1], rgb[2]))
            setStroke(5, Color.parseColor(strokeColor))
            cornerRadius = 15f
        }

        // 默认背景
        val unselected = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(2, ResourceUtils.getColor(context, com.jalriza.common.R.color.level_6))
            cornerRadius = 15f
        }

        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selected)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), selected)
        // StateListDrawable uses the first matching state set, and an empty set matches every
        // state, so the unselected entry must stay last.
        stateListDrawable.addState(intArrayOf(), unselected)
        return stateListDrawable
    }
}
