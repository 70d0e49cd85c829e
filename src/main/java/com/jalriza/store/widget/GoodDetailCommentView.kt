/*
 * Shows one product comment in the inflated comment layout: setComment passes the avatar address
 * to ImageLoader for the avatar view and puts the nickname and comment text into the two text
 * views.
 */
package com.jalriza.store.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.WidgetGoodDetailCommentBinding
import app.util.ImageLoader
import com.jalriza.store.R
import com.jalriza.store.data.GoodDetailCommentBean

class GoodDetailCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: WidgetGoodDetailCommentBinding =
        WidgetGoodDetailCommentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        //获取属性样式
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ItemFunc
        )

        ta.recycle()
    }


    /**
     * 设置本控件的数据(评论)
     */
    fun setComment(commentBean: GoodDetailCommentBean) {
        // Each call overwrites all three fields, so the view can be reused for another comment
        // without clearing it first.
        ImageLoader.loadImage(context, commentBean.avatar, binding.avatarView)
        binding.userNameView.text = commentBean.nickname
        binding.contentView.text = commentBean.text
    }
}
