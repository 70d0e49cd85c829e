/*
 * Shows a footer that holds the impressions in a nested RecyclerView with a flow layout, plus an
 * empty text for a null or empty list. The nested adapter is created on the first bind and reused
 * afterwards, so later binds only submit the new list. A tap on an impression's delete icon
 * becomes a call to onClick with that impression; the footer itself changes no data.
 */
package com.jalriza.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.business.data.UserImpression
import com.jalriza.business.widget.FlowLayoutManager
import com.jalriza.business.widget.FlowLinearItemDecoration
import com.jalriza.main.R
import app.util.OutlineHelper
import app.util.ResourceUtils

/**
 * 底部展示印象Adapter
 */
class InfoImpressionFooterAdapter(
    val onClick: (UserImpression) -> Unit,
) : BaseSingleItemAdapter<List<UserImpression>, InfoImpressionFooterAdapter.VH>() {
    class VH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.list_footer_info_impression, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, @SuppressLint("RecyclerView") items: List<UserImpression>?) {
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_impression)
        val emptyView: View = holder.itemView.findViewById<TextView>(R.id.tv_empty)
        val radius = ResourceUtils.getDimension(context, com.jalriza.common.R.dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(radius, recyclerView, emptyView)
        // The empty text is shown only for a null or empty list, while the nested list stays
        // visible in both cases.
        emptyView.isGone = !items.isNullOrEmpty()
        // The null check makes this setup run once per holder; without it, each rebind would add
        // another item decoration and another click listener.
        if (recyclerView.adapter == null) {
            val impressionAdapter = InfoImpressionAdapter()
            val flowLayoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
            }
            recyclerView.layoutManager = flowLayoutManager
            recyclerView.addItemDecoration(FlowLinearItemDecoration(30, true, false))
            recyclerView.adapter = impressionAdapter
            impressionAdapter.addOnItemChildClickListener(R.id.iv_delete) { _, _, position: Int ->
                impressionAdapter.getItem(position)?.let { onClick.invoke(it) }
            }
            impressionAdapter.submitList(items)
        } else {
            (recyclerView.adapter as InfoImpressionAdapter).submitList(items)
        }
    }
}
