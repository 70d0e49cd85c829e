/*
 * Lists browsing footprints grouped under a date label, and each group holds a nested grid of
 * goods with toggleable checkboxes. The outer adapter labels each group through formatDate and
 * gives the group's nested RecyclerView a FootprintChildAdapter, which is created on the first
 * bind and reused afterwards. Taps and check changes in child rows are forwarded to the listener
 * set with setListener. Payload binds handle partial refreshes: the outer one either resubmits a
 * group's list or asks each child row to rebind with "notify-item", which refreshes only that
 * row's checkbox.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FootprintChildItemBinding
import app.databinding.ListItemGoodFootprintBinding
import app.util.DateFormats
import app.util.TimeFormatter
import app.util.ImageLoader
import app.util.clickThrottle
import app.util.DebugLog
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.store.data.FootprintDetail
import com.jalriza.store.data.GoodsFootprint

class GoodsFootprintAdapter : BaseQuickAdapter<GoodsFootprint, GoodsFootprintAdapter.GoodsFootprintViewHolder>() {


    /**
     * Stays null until setListener is called. Until then, the safe calls in the child callbacks do
     * nothing.
     */
    private var listener: OnFootprintListener? = null

    override fun onBindViewHolder(
        holder: GoodsFootprintViewHolder,
        position: Int,
        item: GoodsFootprint?
    ) {
        val goodsFootprint = item ?: return
        val binding = holder.binding
        // date is scaled by 1000 so that formatDate compares it against millisecond times from
        // System.currentTimeMillis.
        binding.footprintText.setText(formatDate(goodsFootprint.date * 1000))
        // 设置嵌套RecyclerView的Adapter
        if (binding.recyclerView.adapter == null) {
            val childAdapter = FootprintChildAdapter(
                onItemClick =
                    {
                        listener?.onItemClick(it)
                    },
                onCheck = {
                    listener?.onCheck()
                }
            )
            binding.recyclerView.adapter = childAdapter
            childAdapter.submitList(goodsFootprint.footprints)
            binding.recyclerView.setHasFixedSize(true)
            val gridItemDecoration = GridItemDecoration(3, 10, 20)
            binding.recyclerView.addItemDecoration(gridItemDecoration)
        } else {
            val childAdapter = binding.recyclerView.adapter as FootprintChildAdapter?
            childAdapter?.submitList(goodsFootprint.footprints)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): GoodsFootprintViewHolder {
        return GoodsFootprintViewHolder(parent)
    }

    class GoodsFootprintViewHolder(
        parent: ViewGroup,
        val binding: ListItemGoodFootprintBinding = ListItemGoodFootprintBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Binds one footprint cell. The checkbox state lives in the item's isCheck field, so it
     * survives rebinding. Taps are reported through the two callbacks supplied by the creator.
     */
    inner class FootprintChildAdapter(
        val onItemClick: (FootprintDetail) -> Unit,
        private val onCheck: () -> Unit
    ) : BaseQuickAdapter<FootprintDetail, FootprintChildAdapter.FootprintChildViewHolder>() {
        override fun onBindViewHolder(
            holder: FootprintChildViewHolder,
            position: Int,
            item: FootprintDetail?
        ) {
            item?.also {
                try {
                    // Any exception in this block is caught and logged, so a failing line leaves
                    // the rest of the row unbound instead of crashing the list.
                    ImageLoader.loadImage(context, it.detail.img, holder.binding.ivGoodsCover)
                    // The price is shown in tvGoodsName. Multiplying by 1.0 makes it a Double for
                    // formatPriceWithSymbol.
                    holder.binding.tvGoodsName.text = (it.detail.price * 1.0).formatPriceWithSymbol()
                    holder.binding.cbMedia.apply {
                        this.isSelected = it.isCheck
                        this.visibility = if (it.isShowCheck) View.VISIBLE else View.GONE
                        // A tap flips both the model flag and the view's selected state, then
                        // onCheck notifies the listener. For example, a selected cell becomes
                        // isCheck = false and unselected.
                        this.setOnClickListener { view ->
                            if (isSelected) {
                                it.isCheck = false
                                isSelected = false
                            } else {
                                it.isCheck = true
                                isSelected = true
                            }
                            onCheck.invoke()
                        }
                    }
                    holder.binding.viewBottomLine.apply {
                        this.visibility = if (it.isShowCheck) View.VISIBLE else View.GONE
                        // The bottom line is a second tap target for the same toggle, flipping
                        // cbMedia and the item together.
                        this.setOnClickListener { view ->
                            holder.binding.cbMedia.apply {
                                if (isSelected) {
                                    it.isCheck = false
                                    isSelected = false
                                } else {
                                    it.isCheck = true
                                    isSelected = true
                                }
                            }
                            onCheck.invoke()
                        }
                    }
                    holder.binding.clBody.clickThrottle { view ->
                        onItemClick.invoke(it)
                    }
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore ${e.message}")
                }
            }
        }


        override fun onBindViewHolder(
            holder: FootprintChildViewHolder,
            position: Int,
            item: FootprintDetail?,
            payloads: List<Any>
        ) {
            super.onBindViewHolder(holder, position, item, payloads)
            // With a payload, only the checkbox selection and visibility are refreshed from the
            // item, which is what the outer adapter's "notify-item" asks for.
            if (payloads.isNotEmpty() && item != null) {
                holder.binding.cbMedia.apply {
                    this.isSelected = item.isCheck
                    this.visibility = if (item.isShowCheck) View.VISIBLE else View.GONE
                }

            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): FootprintChildViewHolder {
            return FootprintChildViewHolder(parent)
        }

        // 添加嵌套RecyclerView的ViewHolder
        inner class FootprintChildViewHolder(
            parent: ViewGroup,
            val binding: FootprintChildItemBinding = FootprintChildItemBinding.inflate(
                LayoutInflater
                    .from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Turns a millisecond time into a day label. Times at or after the start of today get the
     * first label, and each earlier 86_400_000 ms (one day) step gets the next one. For example,
     * with todayStart at midnight, a time 30 hours earlier is below todayStart - 86_400_000 but
     * not below todayStart - 172_800_000, so it gets the third label. Older times use MONTH_DAY_CN
     * when their YEAR_ONLY string matches today's year, and DASH_DATE otherwise.
     */
    fun formatDate(timestamp: Long): String {
        val todayStart = TimeFormatter.startOfDay(System.currentTimeMillis())
        return when {
            // 今天 (00:00-23:59)
            timestamp >= todayStart -> "今天"

            // 昨天 (前一天00:00-23:59)
            timestamp >= todayStart - 86_400_000L -> "昨天"

            // 前天 (前两天00:00-23:59)
            timestamp >= todayStart - 172_800_000L -> "前天"

            else -> {
                val year = DateFormats.format(timestamp, DateFormats.YEAR_ONLY)
                val currentYear = DateFormats.format(todayStart, DateFormats.YEAR_ONLY)
                val pattern = if (year == currentYear) {
                    DateFormats.MONTH_DAY_CN
                } else {
                    DateFormats.DASH_DATE
                }
                DateFormats.format(timestamp, pattern)
            }
        }
    }

    /**
     * Receives child-row events. onCheck fires after any checkbox toggle without saying which item
     * changed.
     */
    interface OnFootprintListener {
        fun onItemClick(footprintDetail: FootprintDetail?)
        fun onCheck()
    }

    fun setListener(listener: OnFootprintListener) {
        this.listener = listener
    }


    override fun onBindViewHolder(
        holder: GoodsFootprintViewHolder,
        position: Int,
        item: GoodsFootprint?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (payloads.isNotEmpty() && item != null) {
            // The non-null cast relies on an earlier full bind having installed the child adapter.
            val childAdapter = holder.binding.recyclerView.adapter as FootprintChildAdapter
            // 更新嵌套列表
            if (payloads[0] == "notify-list") {
                childAdapter.submitList(item.footprints)
            } else {
                // 更新子项数据
                childAdapter.items.forEachIndexed { subIndex, footprint ->
                    childAdapter.notifyItemChanged(subIndex, "notify-item")
                }
            }
        }
    }
}
