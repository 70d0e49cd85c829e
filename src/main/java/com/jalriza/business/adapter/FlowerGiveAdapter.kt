/*
 * Backs a RecyclerView list of flowers in which at most one row is selected. A selected row hides
 * its title, price and popularity text and shows a giving button instead. Changing
 * selectedPosition posts a "notify_status" payload for the old and new rows. The payload bind path
 * only flips visibility, while the full bind also loads the image and sets the texts. Both bind
 * paths decide selection by comparing selectedPosition with the item's index in items.
 */
package com.jalriza.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import utils.ShapeHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.binding.ListItemFlowerBinding

class FlowerGiveAdapter: BaseQuickAdapter<FlowerItem, FlowerGiveAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ListItemFlowerBinding = ListItemFlowerBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)
    
    
    /**
     * Index of the selected row, or -1 for none. Example: while it is 2, setting 5 refreshes rows
     * 2 and 5; setting 5 again refreshes row 5 twice and leaves the value at -1.
     */
    var selectedPosition: Int = -1
        set(value) {
            val oldPosition = field
            field = value

            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition, "notify_status")
            }

            // Selecting the already selected item clears the selection
            if (oldPosition == value) {
                field = -1
            }

            notifyItemChanged(value, "notify_status")
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: FlowerItem?) {
        holder.binding.run {
            if (item == null) {
                return
            }
            ImageLoader.load(context, item.image, ivPhoto)

            // Uses the first index of an equal item in items rather than position, so items that
            // compare equal share the selected look.
            val isSelect = selectedPosition == items.indexOf(item)
            tvTitle.visibility = if (isSelect) View.GONE else View.VISIBLE
            tvTitle.text = item.name
            tvCount.visibility = if (isSelect) View.GONE else View.VISIBLE
            tvCount.text = item.price
            btnGiving.visibility = if (isSelect) View.VISIBLE else View.GONE
            ShapeHelper.setCornerRadius(50f, btnGiving)
            tvDesc.text = "人气值${item.popularity}"
            tvDesc.visibility = if (isSelect) View.GONE else View.VISIBLE
        }
    }


    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: FlowerItem?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is examined; any other payload falls through with no view
            // changes here.
            val payload = payloads[0]
            if (payload == "notify_status") {
                holder.binding.run {
                    val isSelect = selectedPosition == items.indexOf(item)
                    tvTitle.visibility = if (isSelect) View.GONE else View.VISIBLE
                    tvCount.visibility = if (isSelect) View.GONE else View.VISIBLE
                    btnGiving.visibility = if (isSelect) View.VISIBLE else View.GONE
                    tvDesc.visibility = if (isSelect) View.GONE else View.VISIBLE
                }
            }
        }

    }
}
