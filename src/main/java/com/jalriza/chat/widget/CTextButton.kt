/*
 * A text view that acts as a button by changing its text color: one color at rest, one while
 * pressed and one when disabled. Each color is read from the ctb_ style attributes, with the
 * common text color as the default. The touch listener swaps colors on down, up and cancel but
 * returns false, so the view's own click handling still runs. setEnabled applies the matching
 * color before passing the state on.
 */
package com.jalriza.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jalriza.chat.R.styleable
import com.jalriza.common.R.color
import androidx.core.content.ContextCompat

class CTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var pressedTextColor = 0
    private var normalTextColor = 0
    private var disabledTextColor = 0

    /**
     * Kept in a field so initTouch attaches this same listener instance.
     */
    private val touchListener = OnTouchListener { v, event ->
        updateColorOnTouch(v, event)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            styleable.CTextButton,
            defStyleAttr,
            0
        )

        normalTextColor =
            typedArray.getColor(styleable.CTextButton_ctb_normal_text_color, ContextCompat.getColor(context, color.text))
        pressedTextColor =
            typedArray.getColor(styleable.CTextButton_ctb_pressed_text_color, ContextCompat.getColor(context, color.text))
        disabledTextColor = typedArray.getColor(styleable.CTextButton_ctb_disabled_text_color, ContextCompat.getColor(context, color.text))

        typedArray.recycle()
        initTouch()
    }

    private fun initTouch() {
        // Being clickable makes onTouchEvent accept ACTION_DOWN, so the later up or cancel still
        // arrives and restores the normal color. The starting color follows the enabled state.
        isClickable = true
        setTextColor(if (isEnabled) normalTextColor else disabledTextColor)
        setOnTouchListener(touchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateColorOnTouch(v: View, event: MotionEvent): Boolean {
        // A disabled view keeps its disabled color. Actions other than down, up and cancel, such
        // as moves, leave the color as it is.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                setTextColor(pressedTextColor)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setTextColor(normalTextColor)
            }
        }
        return false // 返回 false，让其他监听器或系统默认行为继续处理
    }

    /**
     * Sets the color before super.setEnabled, so the color always matches the requested state,
     * even when that state is already current.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            setTextColor(normalTextColor)
        } else {
            setTextColor(disabledTextColor)
        }
        super.setEnabled(enabled) // 调用父类的 setEnabled
    }
}
