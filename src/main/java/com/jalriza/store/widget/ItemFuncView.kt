/*
 * Builds a settings-style row from XML attributes: an optional icon, a label, and a value that can
 * appear as read-only text, a one-line edit field or an edit area, plus an arrow and a divider
 * line. The layout is inflated into the view itself when the binding is created. The init block
 * then reads the ItemFunc attributes once to set visibility, colours, text and hint. After
 * construction, callers change the text through the setters and areaValue, and read it back
 * through value, which prefers typed input over the static text.
 */
package com.jalriza.store.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.ItemFuncViewBinding
import com.jalriza.store.R

class ItemFuncView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: ItemFuncListener?
        get() = null
        set(value) {}

    /**
     * Declared above the init block so it is already inflated when init runs, because property
     * initialisers and init blocks execute in source order.
     */
    val binding = ItemFuncViewBinding.inflate(LayoutInflater.from(context), this, true)


    var areaValue: String?
        get() {
            return binding.etArea.text.toString()
        }
        set(value) {
            binding.etArea.setText(value)
        }

    fun setTvValue(value: String?) {
        binding.tvValue.text = value
    }

    fun setTvValue(value: SpannableStringBuilder) {
        binding.tvValue.text = value
    }

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemFunc)
        val iconRes = typeArray.getResourceId(R.styleable.ItemFunc_funcIcon, 0)
        val label = typeArray.getString(R.styleable.ItemFunc_funcName)
        val labelColor = typeArray.getResourceId(R.styleable.ItemFunc_funcNameColor, -0x1)
        val value = typeArray.getString(R.styleable.ItemFunc_funcValue)
        val valueColor = typeArray.getResourceId(R.styleable.ItemFunc_funcValueColor, -0x1)
        val valueStyle =
            typeArray.getInt(R.styleable.ItemFunc_funcValueStyle, Typeface.NORMAL)
        val isShowArrow = typeArray.getBoolean(R.styleable.ItemFunc_funcShowArrow, true)
        val isShowLine = typeArray.getBoolean(R.styleable.ItemFunc_funcShowLine, true)
        val isShowEdit = typeArray.getBoolean(R.styleable.ItemFunc_funcShowEdit, false)
        val isShowEditArea = typeArray.getBoolean(R.styleable.ItemFunc_funcShowEditArea, false)
        val isShowContent = typeArray.getBoolean(R.styleable.ItemFunc_funcShowContent, false)
        val isCanEdit = typeArray.getBoolean(R.styleable.ItemFunc_funcCanEdit, false)
        val hint = typeArray.getString(R.styleable.ItemFunc_funcHint)

        // add icon
        binding.ivFuncIcon.also {
            // A zero resource id, which is the default when funcIcon is missing, hides the icon.
            it.visibility = if (iconRes != 0) VISIBLE else GONE
            it.setImageResource(iconRes)
        }
        // add label
        binding.tvLabel.text = label
        // The -1 default fails this check, so a label with no colour attribute keeps the colour
        // from its layout.
        if (labelColor > 0) {
            binding.tvLabel.setTextColor(context.getColor(labelColor))
        }
        // add value
        if (valueColor > 0) {
            binding.tvValue.setTextColor(context.getColor(valueColor))
            binding.etValue.setTextColor(context.getColor(valueColor))
        }
        binding.ivArrow.isVisible = isShowArrow
        binding.vLine.isVisible = isShowLine
        binding.etValue.isVisible = isShowEdit
        binding.etValue.isEnabled = isCanEdit
        binding.etValue.isClickable = isCanEdit
        binding.etArea.isVisible = isShowEditArea
        binding.tvValue.isVisible = isShowContent
        binding.etValue.setText(value)
        // The same attribute text goes into both etValue and tvValue, so whichever of them is
        // visible shows it.
        binding.tvValue.setText(value)
        binding.tvValue.setTypeface(null, valueStyle)
        setHint(hint)
        typeArray.recycle()
    }

    interface ItemFuncListener {

    }

    fun setEtValue(value: String?) {
        binding.etValue.setText(value)
    }

    val value: String get() {
        val etValue = binding.etValue.text.toString()
        // Typed text wins. When etValue is empty the text view is read instead, so an empty
        // etValue with tvValue "12" returns "12".
        return if (etValue.isNullOrEmpty()) {
            binding.tvValue.text.toString()
        } else {
            etValue
        }
    }

    fun setHint(hint: String?) {
        // A null or empty hint leaves the existing hints of both fields unchanged.
        if (!hint.isNullOrEmpty()) {
            binding.etValue.hint = hint
            binding.etArea.hint = hint
        }
    }

    fun setOnBodyClickListener(onResult: () -> Unit) {
        binding.rootLayout.setOnClickListener { onResult() }
    }

    fun setTextViewSize(size: Int) {
        // The float overload of setTextSize uses sp units, so a size of 14 gives 14sp.
        binding.tvValue.setTextSize(1.0f * size.toFloat())
    }
}
