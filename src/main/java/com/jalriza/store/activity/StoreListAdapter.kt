/*
 * Binds each string to titleText in a data-bound row layout, and onBindViewHolder hands its work
 * to bindItem.
 */
package com.jalriza.store.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.StoreItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder as BindingHolder

class StoreListAdapter : BaseQuickAdapter<String, BindingHolder<StoreItemBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingHolder<StoreItemBinding> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return BindingHolder(StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder<StoreItemBinding>, position: Int, item: String?) {
        bindItem(holder, position, item)
    }

    fun bindItem(holder: BindingHolder<StoreItemBinding>, position: Int, item: String?) {
        holder.binding.apply {
            titleText.text = item
        }

    }
}
