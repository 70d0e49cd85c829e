/*
 * Lists SueItem names and highlights one row. The selectedPosition setter refreshes the previous
 * and new rows. Each bind compares the item's index with selectedPosition to color the title with
 * the theme color or black.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.data.SueItem
import com.jalriza.common.R as CommonR
import app.util.OutlineHelper
import app.util.ResourceUtils.getColor
import app.util.ResourceUtils.getDimension
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class SueChildAdapter : BaseQuickAdapter<SueItem, BaseViewHolder>() {

    /**
     * -1 means no selection. notifyItemChanged without a payload rebinds the whole row, so the
     * title color is recomputed.
     */
    var selectedPosition = -1
        set(position) {
            val oldSelectedPosition = selectedPosition
            field = position
            if (oldSelectedPosition >= 0) {
                notifyItemChanged(oldSelectedPosition)
            }
            notifyItemChanged(position)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: SueItem?) {
        if (item == null) return
        // indexOf returns the first item equal to this one, so equal items share that first index.
        val isSelected = items.indexOf(item) == selectedPosition
        // The rounded outline with a dp_5 radius is reapplied to cl_body on every bind.
        OutlineHelper.applyRoundRectOutline(
            getDimension(
                context,
                CommonR.dimen.dp_5
            ), holder.getView(R.id.cl_body)
        )
        holder.setTextColor(R.id.tv_title, getColor(context,if (isSelected) CommonR.color.theme else CommonR.color.black))
            .setText(R.id.tv_title, item.name)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_sue_child, parent)
    }
}
