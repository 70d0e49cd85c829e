/*
 * Binds DialogMenuBean rows into dialog_menu_item views: the icon, the label drawn in the bean's
 * color, and a divider line under every row but the last. The icon may be a resource id or a
 * Drawable, and a failure while setting it is logged instead of stopping the bind.
 */
package com.jalriza.business.widget.menu_dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R

import app.util.DebugLog

import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class DialogMenuPopAdapter : BaseQuickAdapter<DialogMenuBean, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: DialogMenuBean?) {
        // A null item leaves the row untouched.
        item ?: return
        // The position is the one of the bound row, so equal beans keep their own index.
        val itemIndex = position
        try {
            // An Int icon is used as a resource id; anything else is cast to Drawable, and a
            // failed cast is caught below, leaving the previous image in place.
            if (item.icon is Int) {
                (holder.getView<View>(R.id.iv_action) as ImageView)
                    .setImageResource(item.icon as Int)
            } else {
                (holder.getView<View>(R.id.iv_action) as ImageView)
                    .setImageDrawable(item.icon as Drawable)
            }

        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }

        holder.getView<TextView>(R.id.tv_action).apply {
            this.text = item.text
            this.setTextColor(item.color)
        }
        // The divider hides only on the last row; with three items, index 2 hides it while indices
        // 0 and 1 show it.
        if (itemIndex == (itemCount - 1)) {
            holder.getView<View>(R.id.v_line).isVisible = false
        } else {
            holder.getView<View>(R.id.v_line).isVisible = true
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The holder inflates the row layout into the parent itself.
        return BaseViewHolder(R.layout.dialog_menu_item, parent)
    }
}
