/*
 * Shows each string as the label of a quick-entrance button from the item_quick_entrance layout.
 */
package app.chat

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class QuickEntranceAdapter : BaseQuickAdapter<String, BaseViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.item_quick_entrance,parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: String?) {
        val title = item?:return
        // An empty title skips the assignment, so the button keeps whatever text it already had.
        if(title.isNotEmpty()){
            holder.getView<TextView>(R.id.btn_func).text=title
        }
    }
}
