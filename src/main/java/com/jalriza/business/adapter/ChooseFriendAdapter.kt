/*
 * Shows friends as rows of a round avatar and a name, preferring the note name over the nickname
 * whenever the note name is not empty.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import app.util.ImageLoader
import app.util.OutlineHelper
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class ChooseFriendAdapter : BaseQuickAdapter<FriendBean, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: FriendBean?) {
        val ivHeader = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_user_name)
        // Views are looked up before this check, so a null item leaves the old avatar and name in
        // a recycled row.
        item?:return
        OutlineHelper.applyOvalOutline(ivHeader)
        ivHeader.let {
            ImageLoader.loadImage(
                context, item.avatar, it
            )
        }
        val noteName = item.noteName
        tvName.text = if (noteName.isEmpty()) item.nickname else noteName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Every row inflates item_friend, which must contain iv_avatar and tv_user_name.
        return BaseViewHolder(R.layout.item_friend,parent)
    }
}
