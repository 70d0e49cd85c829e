/*
 * Binds each blocked-author row. onCreateViewHolder inflates item_block_author through
 * QuickViewHolder, and onBindViewHolder fills the avatar, nickname and remove button from a
 * BlockAuthor, returning early on a null item.
 */
package drafts

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.jalriza.common.R.color
import com.jalriza.square.R
import com.jalriza.square.data.BlockAuthor
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BlockAuthorAdapter : BaseQuickAdapter<BlockAuthor, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_block_author, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BlockAuthor?) {

        val author = item ?: return
        val btnRemove = holder.getView<MaterialButton>(R.id.btn_remove)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // The oval outline is reapplied on every bind, not only when the holder is created.
        OutlineHelper.applyOvalOutline(ivAvatar)
        ImageLoader.loadImageCropped(context, author.pid_avatar, ivAvatar)
        tvUserName.text = author.pid_nickname // 用户昵称显示
        // isRemoveDisable drives both the button's state and its tint: false gives an enabled
        // button tinted red, and true gives a disabled button tinted gray, so the two must be
        // changed together.
        btnRemove.isEnabled = !author.isRemoveDisable
        btnRemove.backgroundTintList = ColorStateList.valueOf(
            ResourceUtils.getColor(
                context,
                if (!author.isRemoveDisable)
                    color.red
                else
                    color.gray
            )
        )

    }
}
