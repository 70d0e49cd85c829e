/*
 * Binds RechargeData rows through a view-binding holder. Each row shows a discount label, the
 * star-diamond amount and the price to pay, plus a struck-through original price that appears only
 * when a discount price exists.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.RechargeData
import com.jalriza.business.databinding.ItemRechargeListBinding
import com.jalriza.business.ext.formatPriceWithSymbol

class RechargeAdapter : BaseQuickAdapter<RechargeData, RechargeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RechargeData?) {
        if (item != null) {
            val binding = holder.binding
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
            // discount keep the same layout.
            if (item.discount.isNotEmpty()) {
                binding.tvDiscount.visibility = View.VISIBLE
            } else {
                binding.tvDiscount.visibility = View.INVISIBLE
            }
            binding.tvDiscount.text = item.discount
            binding.tvStarDiamond.text = item.price // 显示星钻数量
            // A positive discountPrice is the price charged, and the plain price moves to the
            // struck-through line. For example, price 8 with discountPrice 6 shows 6 as the price
            // and 8 crossed out, while discountPrice 0 shows 8 and hides the second line.
            binding.tvPrice.text = if (item.discountPrice > 0) {
                item.discountPrice.formatPriceWithSymbol()
            } else {
                item.price.formatPriceWithSymbol()
            }

            binding.tvOriginalPrice.visibility =
                if (item.discountPrice > 0) View.VISIBLE else View.GONE
            binding.tvOriginalPrice.text = item.price.formatPriceWithSymbol() // 显示原价
            // Assigning flags replaces the paint's whole flag set with hinting and strike-through
            // on every bind.
            binding.tvOriginalPrice.paint.flags =
                Paint.HINTING_ON or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemRechargeListBinding = ItemRechargeListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
