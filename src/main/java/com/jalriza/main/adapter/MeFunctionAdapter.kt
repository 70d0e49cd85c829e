/*
 * Binds cells that each show an entry's key as the title and its value as the description, with
 * the cell width fixed to a share of the screen width. A bind that carries payloads rewrites only
 * the description after the super call, so a value can be updated without a full rebind.
 */
package com.jalriza.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.AppContextHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.main.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class MeFunctionAdapter : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>() {
    /**
     * The width is read once per adapter from the app context; on a 1080 px wide screen, 1080 /
     * 3.1 = 348.39, truncated to 348.
     */
    private var itemW = (AppContextHolder.getAppContext().resources.displayMetrics.widthPixels / 3.1).toInt()
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.item_me_function, parent)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: KeyValueEntity?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (payloads.isEmpty()) return
        item ?: return
        holder.getView<TextView>(R.id.tv_desc).setText(item.value.toString())
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: KeyValueEntity?) {
        val functionTv = holder.getView<TextView>(R.id.tv_function)
        val descTv = holder.getView<TextView>(R.id.tv_desc)
        item?.let {
            functionTv.setText(item.key)
            descTv.setText(item.value.toString())
            holder.getView<ConstraintLayout>(R.id.cl_parent).run {
                (layoutParams as RecyclerView.LayoutParams).width = itemW
            }
        }
    }
}
