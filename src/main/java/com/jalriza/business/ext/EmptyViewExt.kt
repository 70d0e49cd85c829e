/*
 * Gives a RecyclerView an empty-state view placed in parentView. It sets the adapter and adds a
 * hidden empty view. It then keeps the list and the empty view in sync from adapter change
 * callbacks.
 */
package com.jalriza.business.ext

import app.util4.JsonUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.databinding.IncludeEmptyView1Binding
import app.AppContextHolder

/**
 * 绑定适配器，并在列表为空时显示空布局
 */
fun RecyclerView.bindEmptyView(
    parentView: ViewGroup,
    adapter: BaseQuickAdapter<*, *>,
    emptyText: String = "",
    emptyViewSrc:Int = 0
){
    setAdapter(adapter)

    // Inflating with attachToRoot false and then calling addView gives parentView's layout params
    // without attaching the view twice.
    val binding = IncludeEmptyView1Binding.inflate(LayoutInflater.from(parentView.context),parentView,false)
    // An empty string or 0 image keeps the layout's own text or picture.
    if (emptyText.isNotEmpty()){
        binding.tvNoContent.text = emptyText
    }
    val emptyView = binding.root
    // Starts hidden, and nothing checks the count now, so both views only update after the
    // adapter's first change notification.
    emptyView.visibility = View.GONE
    if (emptyViewSrc != 0){
        binding.ivNoContent.setImageDrawable(ResourceUtils.getDrawable(AppContextHolder.get(),emptyViewSrc))
    }
    parentView.addView(emptyView)
    // Only full changes, inserts and removals are watched; range changes and moves keep the item
    // count, so they never need a toggle.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            checkIfEmpty(this@bindEmptyView, emptyView)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty(this@bindEmptyView, emptyView)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty(this@bindEmptyView, emptyView)
        }
    })
}
private fun checkIfEmpty(recyclerView: RecyclerView,emptyView:View) {
    val adapter = recyclerView.adapter
    // With 0 items the empty view shows and the list is GONE; with 3 items the reverse.
    emptyView.visibility =
        if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
    recyclerView.visibility =
        if (JsonUtil.orZero(adapter?.itemCount) <= 0) View.GONE else View.VISIBLE
}
