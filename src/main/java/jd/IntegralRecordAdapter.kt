package jd

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R
import com.jalriza.task.data.IntegralRecord

/** The points history (IntegralRecordsAct): what gave or took the points, when, how many. */
class IntegralRecordAdapter : BaseQuickAdapter<IntegralRecord, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.integral_record_item, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: IntegralRecord?) {
        item ?: return
        holder.setText(R.id.integral_record_name, item.name)
            .setText(R.id.integral_record_date, item.addtime)
            .setText(R.id.integral_record_value, item.jifen)
    }
}
