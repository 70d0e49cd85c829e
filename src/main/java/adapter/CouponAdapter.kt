package adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R
import com.jalriza.store.data.CouponItem

/** The older coupon list's rows (CouponListAct): each shows its coupon's name; a tap hands the coupon to [onClick]. */
class CouponAdapter(private val onClick: (CouponItem) -> Unit) : BaseQuickAdapter<CouponItem, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.coupon_item, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponItem?) {
        item ?: return
        holder.setText(R.id.tv_name, item.name)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
