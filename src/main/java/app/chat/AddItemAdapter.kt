/*
 * Binds KeyValueEntity pairs into list_item_add cells. The key becomes the title and the value a
 * drawable shown in a photo view, whose corners are rounded by the dp_5 dimension. A null item
 * returns early and leaves the recycled cell as it was.
 */
package app.chat

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.chat.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import app.util.OutlineHelper
import app.util.ResourceUtils

class AddItemAdapter : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, entity: KeyValueEntity?) {
        if (entity == null) {
            return
        }

        entity.let {
            // The corner size is resolved from resources again on every bind.
            val cornerSize = ResourceUtils.getDimension(context, com.jalriza.common.R.dimen.dp_5)
            OutlineHelper.applyRoundRectOutline(cornerSize, holder.getView(R.id.iv_photo))

            // value must hold an Int resource id, otherwise the cast throws. setImageResource
            // returns the holder, which lets setText chain.
            holder.setImageResource(R.id.iv_photo, entity.value as Int).setText(R.id.tv_title, entity.key)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = BaseViewHolder(R.layout.list_item_add, parent)

        return holder
    }
}
