/*
 * Binds each UserImpression to a tag row showing its text, with the delete icon visible. Clicks on
 * iv_delete are registered by InfoImpressionFooterAdapter, which hosts this adapter in its nested
 * list.
 */
package com.jalriza.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.UserImpression
import com.jalriza.main.R
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class InfoImpressionAdapter : BaseQuickAdapter<UserImpression, BaseViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.item_info_impression, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: UserImpression?) {
        item ?: return
        holder.getView<TextView>(R.id.tv_impression).setText(item.text)
        // This is set on every bind, so a recycled row never keeps the icon hidden.
        holder.getView<View>(R.id.iv_delete).isVisible = true
    }
}
