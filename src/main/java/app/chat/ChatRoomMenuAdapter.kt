/*
 * Shows chat room menu entries as an icon with a label: each entity's key is the label and its
 * value is the icon's drawable resource id. A payload bind carrying "notify_name" refreshes only
 * the label.
 */
package app.chat

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.chat.R
import com.jalriza.common.R as CommonR
import app.util.ResourceUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

internal class ChatRoomMenuAdapter : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, entity: KeyValueEntity?) {
        if (entity == null) return
        // The value must be an Int, and any other type makes these casts throw.
        holder.setImageResource(R.id.iv_icon, entity.value as Int)
            .setText(R.id.tv_menu, entity.key)

        // 需要背景设置为红色的条件
        val needRed = (entity.value as Int) == R.drawable.ic_chat_room_menu_close
        holder.getView<ImageView>(R.id.iv_icon).setBackgroundColor(
            ResourceUtils.getColor(
                context,
                if (needRed) CommonR.color.color_btn_light_red else CommonR.color.gray_trans
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        entity: KeyValueEntity?,
        payloads: List<Any>
    ) {
        // Only a first payload equal to "notify_name" changes anything; the icon and background
        // stay as last bound.
        if (payloads.isNotEmpty() && entity != null) {
            val payload = payloads[0]
            if (payload == "notify_name") {
                holder.setText(R.id.tv_menu, entity.key)
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_chat_room_menu, parent)
    }
}
