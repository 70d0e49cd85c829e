/*
 * Shows GoodsFootprint groups, each a date heading over a nested FootprintAdapter2 list of
 * FootprintDetail items. Each holder builds its nested adapter once on first bind and later binds
 * only resubmit the list. Taps on the nested send button go to the OnFootprintClickListener, which
 * outside code sets only through setOnFootprintClickListener because the property setter is
 * private.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemChooseGoodsBinding
import app.util.DateFormats
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.R
import com.jalriza.chat.data.FootprintDetail
import com.jalriza.chat.data.GoodsFootprint

class FootprintAdapter :
    BaseQuickAdapter<GoodsFootprint, FootprintAdapter.FootprintViewHolder>() {

    var selectable: Boolean = false
    var listener: OnFootprintClickListener? = null
        private set

    fun setOnFootprintClickListener(listener: OnFootprintClickListener) {
        this.listener = listener
    }

    class FootprintViewHolder(
        parent: ViewGroup,
        val binding: ListItemChooseGoodsBinding = ListItemChooseGoodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FootprintViewHolder {
        return FootprintViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: FootprintViewHolder,
        position: Int,
        item: GoodsFootprint?
    ) {
        val footprint = item ?: return
        val binding = holder.binding

        // The date is scaled by 1000 before formatting, so a stored value of 86400 is passed as
        // 86400000 milliseconds.
        binding.titleText.text =
            DateFormats.format(
                footprint.date * 1000,
                DateFormats.MONTH_DAY
            )

        // The lambda reads the listener property when the tap happens, so a listener set after the
        // first bind still gets the click; position there is the index within the nested list.
        if (binding.goodsList.adapter == null) {
            val footprintAdapter = FootprintAdapter2()
            binding.goodsList.adapter = footprintAdapter
            footprintAdapter.submitList(footprint.footprints)
            binding.goodsList.setHasFixedSize(true)

            // 只在创建时设置一次
            footprintAdapter.addOnItemChildClickListener(R.id.btn_send_goods) { _, _, position ->
                footprintAdapter.getItem(position)?.let { listener?.onFootprintClick(it) }
            }
        } else {
            (binding.goodsList.adapter as FootprintAdapter2?)?.submitList(footprint.footprints)
        }
    }

    /**
     * Receives the FootprintDetail whose send button was tapped.
     */
    interface OnFootprintClickListener {
        fun onFootprintClick(footprint: FootprintDetail)
    }
}
