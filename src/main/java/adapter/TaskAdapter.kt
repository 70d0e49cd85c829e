package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R
import com.jalriza.task.data.TaskBean

/** The daily tasks (CheckoutAct): name, progress, prize; a finished task's prize is claimed by its button. */
class TaskAdapter : BaseQuickAdapter<TaskBean, QuickViewHolder>() {
    private var onPrizeClick: (Int) -> Unit = {}

    /** Called with the task's id when its prize is claimed. */
    fun setOnPrizeClick(listener: (Int) -> Unit) {
        onPrizeClick = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.list_item_daily_task, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TaskBean?) {
        item ?: return
        holder.setText(R.id.tv_task_name, "${item.name}(${item.doneCount}/${item.totalCount})")
            .setText(R.id.tv_integral, "+${item.integral}积分")
        val state = holder.getView<TextView>(R.id.tv_task_state)
        state.text = if (item.isReceived()) "已领取" else if (item.isMissionComplete()) "领取" else "未完成"
        state.isEnabled = item.isMissionComplete() && !item.isReceived()
        state.setOnClickListener { onPrizeClick(item.id) }
    }
}
