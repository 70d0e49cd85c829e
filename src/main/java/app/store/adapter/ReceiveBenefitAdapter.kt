/*
 * Shows claimable coupons. Each row gets the coupon image, the amount in yuan, the name, the
 * validity range and a claim button whose label is the coupon's own lqstate string.
 */
package app.store.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodCouponBinding
import app.util.ImageLoader
import app.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.common.R
import com.jalriza.store.data.CouponItem

class ReceiveBenefitAdapter : BaseQuickAdapter<CouponItem, ReceiveBenefitAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CouponItem?) {
        item ?: return
        val binding = holder.binding
        // Only an exact match of lqstate with the claim label counts as active; any other state
        // string disables the button.
        val isActive = item.lqstate == "领取"

        ImageLoader.loadImage(context, item.image, binding.ivCoupon)
        binding.tvCouponPrice.text = "${item.j_money}元"
        binding.tvCouponDesc.text = item.name
        binding.tvCouponTime.text = "${item.kstime} - ${item.jstime}"
        // One color drives both the fill and the stroke: theme when the coupon can be claimed,
        // level_5 otherwise. The button's color, enabled state and text are therefore all reset on
        // every bind.
        val appColor = ResourceUtils.getAppColor(if (isActive) R.color.theme else R.color.level_5)
        binding.btnReceive.apply {
            isEnabled = isActive
            text = item.lqstate
            setBackgroundColor(appColor)
            strokeColor = ColorStateList.valueOf(appColor)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder internal constructor(
        group: ViewGroup,
        val binding: ItemGoodCouponBinding = ItemGoodCouponBinding.inflate(
            LayoutInflater.from(
                group.context
            ), group, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
