/*
 * Shows SueItem group names in rounded rows with one selectable row. Changing selectedPosition
 * rebinds the old and new rows, and the bind colors the title with the theme color when the item's
 * index matches, otherwise black.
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

class SueGroupAdapter() : BaseQuickAdapter<SueItem, BaseViewHolder>() {

    /**
     * -1 means nothing is selected; the previous row is refreshed only when it held a real index.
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
        // Matching uses the first equal item's index, so duplicate items all follow that one
        // position.
        val isSelected = items.indexOf(item) == selectedPosition
        OutlineHelper.applyRoundRectOutline(getDimension(
            context,
            CommonR.dimen.dp_5
        ), holder.getView(R.id.cl_body))
        // The color is set on every bind, so a row that loses the selection goes back to black
        // when it is rebound.
        holder.setTextColor(R.id.tv_title, getColor(context,if (isSelected) CommonR.color.theme else CommonR.color.black))
            .setText(R.id.tv_title, item.name)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_sue_group, parent)
    }
}
