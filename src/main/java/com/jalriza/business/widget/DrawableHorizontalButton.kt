package com.jalriza.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.jalriza.business.R

class DrawableHorizontalButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {
    private val isCenter: Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableHorizontalButton)
        isCenter = typedArray.getBoolean(R.styleable.DrawableHorizontalButton_isCenter,true)
        typedArray.recycle()
    }


    /**
     * Centres the text and icon together. The left drawable is used, or the right one if there is
     * no left; with neither, the canvas is returned as it is. Example: width 300 and body 100 give
     * right padding 200 and a 100 px shift.
     */
    private fun getTopCanvas(canvas: Canvas): Canvas {
        var drawable: Drawable? = null
        val drawableLeft = compoundDrawables[0]
        val drawableRight = compoundDrawables[2]
        if (drawableLeft != null) {
            drawable = drawableLeft
        }

        // 左侧没有图标时使用右侧图标
        if (drawable == null) {
            drawable = drawableRight
        }

        val textWidth = paint.measureText(text.toString())
        val drawableWidth = drawable?.intrinsicWidth ?: return canvas
        val bodyWidth = textWidth + drawableWidth + compoundDrawablePadding
        setPadding(0, 0, (width - bodyWidth).toInt(), 0)
        canvas.translate((width - bodyWidth) / 2, 0F)

        return canvas
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(if (isCenter) getTopCanvas(canvas) else canvas)
    }

}
