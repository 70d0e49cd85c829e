/*
 * Lists coupons usable for an order and keeps at most one selected, stored as a list position
 * where -1 means none. setSelectedPosition toggles that choice and asks RecyclerView to rebind the
 * old and new rows with a notify_status payload. Each bind marks the check view by comparing the
 * stored position with the item's index.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponItemBinding
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.store.data.UsableCouponBean

/**
 * 可用优惠券
 */
class UsableCouponAdapter : BaseQuickAdapter<UsableCouponBean, UsableCouponAdapter.ViewHolder>() {
    private var selectedPosition = -1     // 选中的位置

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: UsableCouponBean?) {
        item ?: return
        val binding = holder.binding
        // The index comes from items.indexOf, which returns the first element equal to item.
        val checked = selectedPosition == items.indexOf(item)
        binding.cbCoupon.isSelected = checked
        ImageLoader.loadImage(context, item.image, binding.ivCoupon)
        binding.tvCouponTime.text = "${item.kstime}-${item.jstime}"
        binding.tvCouponPrice.text = "${item.j_money}元"
        binding.tvCouponDesc.text = item.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }


    /**
     * 单选切换选择
     *
     * @param position 切换position 以这个position为标记
     */
    fun setSelectedPosition(position: Int) {
        val oldSelectedPosition = selectedPosition//存储上一次点击的position
        this.selectedPosition = position
        if (oldSelectedPosition >= 0) notifyItemChanged(
            oldSelectedPosition,
            "notify_status"
        )
        // Choosing the row that is already selected clears the choice. With 2 selected, a call
        // with 2 stores -1 and refreshes row 2. A call with 3 instead refreshes rows 2 and 3 and
        // keeps 3.
        if (oldSelectedPosition == position) {
            this.selectedPosition = -1
        }
        notifyItemChanged(position, "notify_status")
    }

    class ViewHolder internal constructor(
        group: ViewGroup,
        val binding: CouponItemBinding = CouponItemBinding.inflate(
            LayoutInflater.from(
                group.context
            ), group, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
