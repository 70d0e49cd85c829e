/*
 * Lists keyword entries whose rows switch between a plain look and an edit look. The edit look has
 * a delete icon, side padding and a gray rounded background. All of it is driven by the single
 * showDelete flag, which is read on each bind.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.binding.SearchHistoryItemBinding
import app.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.data.KeyValueEntity

/**
 * 支持显示/隐藏删除按钮的适配器
 */
class ToggleDeleteAdapter(var showDelete: Boolean = false) :
    BaseQuickAdapter<KeyValueEntity, ToggleDeleteAdapter.ToggleDeleteViewHolder>() {


    override fun onBindViewHolder(
        holder: ToggleDeleteViewHolder,
        position: Int,
        item: KeyValueEntity?
    ) {
        bindItem(holder, position, item)
    }

    fun bindItem(holder: ToggleDeleteViewHolder, position: Int, entity: KeyValueEntity?) {

        with(holder.binding) {
            // Shows the entity's value, not its key; a null entity or value displays the text
            // "null".
            tvKeyword.text = entity?.value.toString()

            // 根据showDelete参数控制删除按钮的显示/隐藏
            ivDelete.visibility =
                if (showDelete) View.VISIBLE else View.GONE

            // setPadding takes pixels, so the edit look adds 10 px on the left and right only.
            val space = if (showDelete) 10 else 0
            clRoot.setPadding(space, 0, space, 0)

            // Setting the background to null in the plain look removes a background left on a
            // recycled row from an edit-look bind.
            clRoot.background =
                if (showDelete) ResourceUtils.getDrawable(
                    clRoot.context,
                    R.drawable.shape_gray_corners_4
                ) else null
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ToggleDeleteViewHolder {
        return ToggleDeleteViewHolder(parent)
    }

    class ToggleDeleteViewHolder(
        parent: ViewGroup,
        val binding: SearchHistoryItemBinding = SearchHistoryItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
