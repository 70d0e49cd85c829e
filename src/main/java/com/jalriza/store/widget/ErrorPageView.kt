/*
 * Inflates the error page layout into itself and makes its error tip image close the screen: a tap
 * finishes the Activity that the view was created with.
 */
package com.jalriza.store.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ErrorPageBinding

class ErrorPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ErrorPageBinding =
        ErrorPageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews(context, attrs)
    }


    /**
     * 描述：返回按钮点击事件，关闭当前页面
     */
    private fun closeOnClick(context: Context, view: View) {
        (context as Activity).finish()
    }

    /**
     * 获得自定义控件属性
     */
    private fun initViews(
        context: Context,
        attrs: AttributeSet?
    ) {
        //获取属性样式
        val ta = context.obtainStyledAttributes(
            attrs, intArrayOf(
            )
        )
        ta.recycle()

        // The context is cast to Activity on click, so the view must be inflated with an Activity
        // context for the tap to finish a screen.
        binding.ivErrorTip.setOnClickListener {
            closeOnClick(context, it)
        }
    }

}
