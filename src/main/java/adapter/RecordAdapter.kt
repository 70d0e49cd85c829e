package adapter

import android.content.Context
import android.view.ViewGroup
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R
import com.jalriza.task.data.PopularityBean

/** The popularity records (PopularityRecordActivity): the gift received, from whom, the popularity it gave. */
class RecordAdapter : BaseQuickAdapter<PopularityBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.list_item_popularity_record, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PopularityBean?) {
        item ?: return
        holder.setText(R.id.tv_desc, "${item.nickname} 送出 ${item.name}×${item.num}")
            .setText(R.id.tv_popularity, "+${item.popularity}")
            .setText(R.id.tv_popularity_record, item.addtime)
        ImageLoader.loadImage(context, item.image, holder.getView(R.id.iv_gift))
    }
}
