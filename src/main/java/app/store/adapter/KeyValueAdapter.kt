/*
 * Shows key-value entries as text rows with an optional delete icon and an expand arrow.
 * showDelete and isExpanded are plain flags read on each bind, and only a row whose key is "-1"
 * shows the arrow.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemGoodsSearchHistoryBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity

class KeyValueAdapter(
    var showDelete: Boolean = false,
    var isExpanded: Boolean = false
) :
    BaseQuickAdapter<KeyValueEntity, KeyValueAdapter.KeyValueViewHolder>() {


    // Setting the flags only stores them. Rows show the change on their next bind.

    override fun onBindViewHolder(
        holder: KeyValueViewHolder,
        position: Int,
        item: KeyValueEntity?
    ) {
        // A null item gives a null value, which toString() renders as the text "null".
        holder.binding.tvName.text = item?.value.toString()
        holder.binding.ivDelete.isVisible = showDelete
        holder.binding.ivExpand.apply {
            isVisible = item?.key == "-1"
            // The arrow is at 0 degrees when expanded and turned 180 degrees otherwise. This
            // rotation applies to every row; only the arrow's visibility depends on the key.
            rotation = if (isExpanded) 0f else 180f
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): KeyValueViewHolder {
        return KeyValueViewHolder(parent)
    }

    class KeyValueViewHolder(
        parent: ViewGroup,
        val binding: ListItemGoodsSearchHistoryBinding = ListItemGoodsSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
