package adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R
import com.jalriza.task.data.WithdrawRecordModel

/**
 * The exchange records (points to diamonds, WithdrawalRecordAct; popularity to diamonds,
 * PopularityExchangeRecordActivity): what was exchanged, when, its cost; with [state], the record's state.
 */
class PopularityRecordAdapter(private val state: Boolean = true) : BaseQuickAdapter<WithdrawRecordModel, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.list_item_withdraw_record, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WithdrawRecordModel?) {
        item ?: return
        holder.setText(R.id.tv_title, item.text)
            .setText(R.id.tv_time, item.addtime)
            .setText(R.id.tv_value, "-${(item.rqz as? Number)?.toInt() ?: item.rqz}")
            .setText(R.id.tv_state, if (item.state == 1) "已到账" else "审核中")
            .setGone(R.id.tv_state, !state)
    }
}
