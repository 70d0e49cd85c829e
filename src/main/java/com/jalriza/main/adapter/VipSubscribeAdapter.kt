/*
 * Binds VIP product rows. Each VIPItem fills an image, a name, a description, a price formatted
 * with its symbol, and an expiry date line. The expiry line is visible only when time is positive.
 */
package com.jalriza.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.VIPItem
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.main.databinding.ItemVipSubscribeBinding

import app.util.DateFormats
import app.util.ImageLoader

import java.text.SimpleDateFormat
import java.util.Locale

class VipSubscribeAdapter : BaseQuickAdapter<VIPItem, VipSubscribeAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemVipSubscribeBinding =
            ItemVipSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: VIPItem?) {
        val binding = holder.binding
        if (item != null) {
            ImageLoader.loadImage(context, item.image, binding.ivGood)
            binding.tvName.text = item.name
            binding.tvDesc.text = item.dec
            binding.tvPrice.text = item.price.formatPriceWithSymbol()
            binding.tvTime.isVisible = item.time > 0
            // time is read as seconds and converted to milliseconds, then formatted as a Chinese
            // year-month-day date in the PRC locale with 到期 appended. The text is set even when
            // the view is hidden.
            binding.tvTime.text = DateFormats.format(
                item.time * 1000,
                SimpleDateFormat(
                    "yyyy年MM月dd日",
                    Locale.PRC
                )
            ) + "到期"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
