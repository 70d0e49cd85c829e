package app.store.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R

/**
 * The order list's trailing "load more" row (order_brvah_trailing_load_more): a text per state,
 * and a tap after a failure retries.
 */
class LoadStateAdapter : TrailingLoadStateAdapter<QuickViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        QuickViewHolder(R.layout.order_brvah_trailing_load_more, parent).apply {
            itemView.setOnClickListener { if (this@LoadStateAdapter.loadState is LoadState.Error) invokeFailRetry() }
        }

    override fun onBindViewHolder(holder: QuickViewHolder, loadState: LoadState) {
        holder.getView<TextView>(R.id.tv_load_more).apply {
            visibility = if (loadState is LoadState.None) View.GONE else View.VISIBLE
            text = when (loadState) {
                is LoadState.Loading -> "加载中..."
                is LoadState.Error -> "加载失败，点击重试"
                is LoadState.NotLoading -> if (loadState.endOfPaginationReached) "没有更多了" else ""
                else -> ""
            }
        }
    }
}
