/*
 * Binds RechargeRecord rows through view binding, showing the type, time and price, plus a check
 * mark that is shown only on request.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.RechargeRecord
import com.jalriza.business.databinding.ListItemRechargeRecordBinding

class RechargeRecordAdapter : BaseQuickAdapter<RechargeRecord, RechargeRecordAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RechargeRecord?) {
        if (item == null) return
        val binding = holder.binding
        binding.tvTitle.setText(item.type)
        binding.tvDate.setText(item.time)
        binding.tvValue.setText(item.price)
        // The mark appears only when isShowCheck is set. Its selected state follows isCheck even
        // while the mark is hidden, so it is already correct once shown.
        binding.ivCheck.visibility = if (item.isShowCheck) View.VISIBLE else View.GONE
        binding.ivCheck.isSelected = item.isCheck
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false since RecyclerView attaches the row view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ListItemRechargeRecordBinding = ListItemRechargeRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
