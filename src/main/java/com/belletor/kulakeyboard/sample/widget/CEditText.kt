/*
 * An EditText that styles itself when constructed: every instance gets a send IME action, plain
 * text input, vertically centred white 14sp text, 14dp side and 8dp top and bottom padding, and
 * wraps to at most five lines.
 */
package com.belletor.kulakeyboard.sample.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.jalriza.common.R
import androidx.core.content.ContextCompat
import app.util.DensityUtils

class CEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {


    init {
        initAppearance()
    }


    private fun initAppearance() {
        imeOptions = EditorInfo.IME_ACTION_SEND
        setTextInputType()
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = DensityUtils.dpToPx(context, 14f)
        val topPadding = DensityUtils.dpToPx(context, 8f)
        val endPadding = DensityUtils.dpToPx(context, 14f)
        val bottomPadding = DensityUtils.dpToPx(context, 8f)
        setPadding(horizontalPadding, topPadding, endPadding, bottomPadding)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Turning horizontal scrolling off lets long text wrap, so the maxLines of 5 below limits
        // the field's height.
        setHorizontallyScrolling(false)
        maxLines = 5
    }

    /**
     * Assigning inputType replaces the whole value, so any input flags set earlier are dropped.
     */
    fun setTextInputType() {
        inputType = InputType.TYPE_CLASS_TEXT
    }

}
