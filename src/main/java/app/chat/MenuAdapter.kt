/*
 * Binds KeyValueEntity pairs into list_item_author_menu rows. The key becomes the label and the
 * value the icon; null items are skipped.
 */
package app.chat

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.chat.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

/**
 * @Description: 菜单类
 */
class MenuAdapter : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, entity: KeyValueEntity?) {
        if (entity == null) {
            return
        }

        entity.let {
            // value must be an Int drawable id, otherwise the cast throws.
            holder.setImageResource(R.id.iv_icon, entity.value as Int)
            holder.setText(R.id.tv_menu, entity.key)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_author_menu, parent)
    }
}
