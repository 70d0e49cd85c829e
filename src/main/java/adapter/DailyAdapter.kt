package adapter

import android.content.Context
import android.view.ViewGroup
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.store.R
import com.jalriza.task.data.SignInBean

/** The sign-in calendar's days (CheckoutAct): each day's prize, the days already signed marked. */
class DailyAdapter : BaseQuickAdapter<SignInBean, QuickViewHolder>() {
    private var checked = 0

    /** The first [count] days show as signed (takes effect on the next bind). */
    fun markChecked(count: Int) {
        checked = count
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_task_center_sign_in, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SignInBean?) {
        item ?: return
        val signed = position < checked
        holder.setText(R.id.tv_points, "+${item.integral}")
            .setText(R.id.tv_date, if (signed) "已签到" else "第${position + 1}天")
        holder.itemView.isSelected = signed
        ImageLoader.loadImage(context, if (signed) item.highlightIcon else item.normalIcon, holder.getView(R.id.iv_coin))
    }
}
