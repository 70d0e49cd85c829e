/*
 * Shows UserImpression tags in item_impression cells. Each cell gets the tag text, a delete icon
 * and a background tint parsed from the item's colour string.
 */
package app.chat

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.UserImpression
import com.jalriza.chat.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

/**
 * showDelete is fixed at construction and applies to every row alike.
 */
class ImpressionAdapter(val showDelete: Boolean) :
    BaseQuickAdapter<UserImpression, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: UserImpression?) {
        item?.let {
            holder.getView<TextView>(R.id.tv_impression).text = it.text
            holder.getView<View>(R.id.iv_delete).visibility =
                if (showDelete) View.VISIBLE else View.GONE

            // Color.parseColor throws for a string it cannot parse, such as "#GG0000". The catch
            // only logs, so the view keeps whatever tint it already had, which on a recycled cell
            // is the earlier row's.
            try {
                holder.getView<ConstraintLayout>(R.id.cl_parent).backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(it.color))
            } catch (e: Exception) {
                app.util.DebugLog.debug("tryIgnore ${e.message}")
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.item_impression, parent)
    }
}
