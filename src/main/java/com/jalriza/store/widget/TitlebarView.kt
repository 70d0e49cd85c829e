package com.jalriza.store.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.jalriza.store.R

/**
 * The mall's title bar: a back button on the left (leftText / leftDrawble), the title in the
 * middle (centerTitle) and an optional action on the right (rightText / rightDrawable).
 */
class TitlebarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The left button calls onBackClick and onLeftClick, the right one onRightClick and onActionClick. */
    interface OnViewClickListener {
        fun onBackClick() {}
        fun onLeftClick() {}
        fun onRightClick() {}
        fun onActionClick() {}
    }

    private val left = text(Gravity.START or Gravity.CENTER_VERTICAL)
    private val center = text(Gravity.CENTER).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f) }
    private val right = text(Gravity.END or Gravity.CENTER_VERTICAL)
    private var listener: OnViewClickListener? = null
    private var rightTextClick: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView)
        center.text = a.getString(R.styleable.TitlebarView_centerTitle)
        center.setTextColor(a.getColor(R.styleable.TitlebarView_centerTextColor, Color.BLACK))
        left.text = a.getString(R.styleable.TitlebarView_leftText) ?: "返回"
        left.setTextColor(a.getColor(R.styleable.TitlebarView_leftTextColor, Color.BLACK))
        left.setCompoundDrawablesWithIntrinsicBounds(a.getResourceId(R.styleable.TitlebarView_leftDrawble, 0), 0, 0, 0)
        right.text = a.getString(R.styleable.TitlebarView_rightText)
        right.setTextColor(a.getColor(R.styleable.TitlebarView_rightTextColor, Color.BLACK))
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, a.getResourceId(R.styleable.TitlebarView_rightDrawable, 0), 0)
        a.recycle()
        left.setOnClickListener { listener?.onBackClick(); listener?.onLeftClick() }
        right.setOnClickListener {
            rightTextClick?.invoke()
            listener?.onRightClick()
            listener?.onActionClick()
        }
    }

    private fun text(gravity: Int) = TextView(context).also {
        it.gravity = Gravity.CENTER
        it.setPadding(32, 0, 32, 0)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity))
    }

    fun setOnViewClick(listener: OnViewClickListener) {
        this.listener = listener
    }

    fun setRightTextClick(block: () -> Unit) {
        rightTextClick = block
    }

    fun setTitle(title: String?) {
        center.text = title
    }

    fun setRightText(text: String?) {
        right.text = text
    }
}
