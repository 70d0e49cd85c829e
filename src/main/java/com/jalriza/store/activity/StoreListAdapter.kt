package com.jalriza.store.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.StoreItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder as BindingHolder

class StoreListAdapter : BaseQuickAdapter<String, BindingHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingHolder {
        // Inflated against parent but not attached to it, because the RecyclerView adds the view
        // itself.
        return BindingHolder(StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int, item: String?) {
        bindItem(holder, position, item)
    }

    fun bindItem(holder: BindingHolder, position: Int, item: String?) {
        (holder.getBinding() as StoreItemBinding).apply {
            // A null item is shown as empty text.
            titleText.text = item
        }

    }
}
