/*
 * Shows room type strings as a single-choice list whose selectedPosition setter refreshes the old
 * and the new row, and each bind marks a row selected by comparing its title's index with
 * selectedPosition.
 */
package app.chat

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class RoomTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>() {

    /**
     * Starts at -1 for no selection; the old row is refreshed only when it was 0 or more, so the
     * first pick updates just the new row.
     */
    var selectedPosition:Int=-1
        set(value) {
            val oldSelectPosition=field
            field=value
            if (oldSelectPosition >= 0) {
                notifyItemChanged(oldSelectPosition)
            }
            notifyItemChanged(value)
        }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_chat_room_type, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: String?) {
        val type = item?:return
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text=type
        // indexOf finds the first match, so among duplicate titles only the first copy can show as
        // selected.
        tvTitle.isSelected=selectedPosition==items.indexOf(type)

    }
}
