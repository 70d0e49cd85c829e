/*
 * Lists group members as checkable rows, each with an avatar and a name. The checkbox is shown
 * only when the item's isShowCheck is set. Changes write straight back to the item's isCheck, so
 * the data list itself holds the selection for whoever reads it later.
 */
package app.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.OutlineHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.chat.R
import com.jalriza.chat.data.GroupDetailUser

class RemindAdapter : BaseQuickAdapter<GroupDetailUser, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_chat_remind, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GroupDetailUser?,
    ) {
        if (item == null) return
        val checkbox: CheckBox = holder.getView(R.id.checkbox)
        val tvUserName: TextView = holder.getView(R.id.tv_user_name)
        val ivAvatar: ImageView = holder.getView(R.id.iv_avatar)
        // A hidden checkbox still has its checked state restored and its listener attached.
        checkbox.visibility = if (item.isShowCheck) View.VISIBLE else View.GONE
        OutlineHelper.applyOvalOutline(ivAvatar)
        ImageLoader.loadAvatar(context, item.avatar.toString(), ivAvatar)
        tvUserName.text = item.name
        // Detach the recycled listener so restoring the state does not change the previous user
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = item.isCheck
        // The lambda captures this bind's item, so a toggle updates only the user shown now.
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onUserCheckChanged(item,buttonView,isChecked)
        }
    }

    /**
     * buttonView is not used. Only the item's flag changes, and nothing else is notified.
     */
    private fun onUserCheckChanged(item: GroupDetailUser, buttonView: CompoundButton?, isChecked: Boolean) {
        item.isCheck = isChecked
    }
}
