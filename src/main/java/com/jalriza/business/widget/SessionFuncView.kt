/*
 * A settings-style row with an icon, a name, a value shown as an editable field or as plain text,
 * an arrow, a divider and two red-dot badges. Everything is first set from XML attributes in init.
 * Setters then change single parts at runtime. The value color from XML also tints the arrow, so
 * the two always start in the same color. Taps on the row body go to the lambda given to
 * setOnBodyClickListener, not to the listener property.
 */
package com.jalriza.business.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.util.ResourceUtils
import com.jalriza.business.R
import com.jalriza.business.databinding.WidgetSessionFuncBinding

class SessionFuncView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: WidgetSessionFuncBinding
    var listener: OnBodyClickListener? = null

    init {
        // The layout is attached to this view before init reads attributes into it.
        binding = WidgetSessionFuncBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SessionFunc)
        // 0 means no icon was given, and the icon view is then hidden.
        val funcIcon = typedArray.getResourceId(R.styleable.SessionFunc_funcIcon, 0)
        val funcName = typedArray.getString(R.styleable.SessionFunc_funcName)
        // Defaults to -1, so the check below treats any non-positive id as no color.
        val funcNameColor = typedArray.getResourceId(R.styleable.SessionFunc_funcNameColor, -1)
        val funcValue = typedArray.getString(R.styleable.SessionFunc_funcValue)
        // The arrow and divider show by default; the edit field, text value and editing stay off
        // unless enabled.
        val showArrow = typedArray.getBoolean(R.styleable.SessionFunc_funcShowArrow, true)
        val showLine = typedArray.getBoolean(R.styleable.SessionFunc_funcShowLine, true)
        val showEdit = typedArray.getBoolean(R.styleable.SessionFunc_funcShowEdit, false)
        val showContent = typedArray.getBoolean(R.styleable.SessionFunc_funcShowContent, false)
        val canEdit = typedArray.getBoolean(R.styleable.SessionFunc_funcCanEdit, false)
        // Falls back to the shared text color when no value color is set.
        val funcValueColor = typedArray.getColor(
            R.styleable.SessionFunc_funcValueColor,
            ResourceUtils.getAppColor(com.jalriza.common.R.color.text)
        )

        binding.ivFuncIcon.isVisible = funcIcon != 0
        binding.ivFuncIcon.setImageResource(funcIcon)
        binding.tvFuncName.text = funcName
        if (funcNameColor > 0) {
            binding.tvFuncName.setTextColor(context.getColor(funcNameColor))
        }
        binding.ivArrow.isVisible = showArrow
        binding.vLine.isVisible = showLine
        binding.etValue.isVisible = showEdit
        // The edit field can be visible but locked: enabled and clickable both follow canEdit
        // only.
        binding.etValue.isEnabled = canEdit
        binding.etValue.isClickable = canEdit
        binding.tvValue.isVisible = showContent
        // Both value views get the same text; showEdit and showContent decide which ones appear.
        binding.etValue.setText(funcValue)
        binding.tvValue.text = funcValue
        binding.tvValue.setTextColor(funcValueColor)
        binding.ivArrow.imageTintList = ColorStateList.valueOf(funcValueColor)
        typedArray.recycle()
    }


    fun showFuncRedPoint(isShow: Boolean) {
        binding.tvFuncRedPoint.isVisible = isShow
    }

    /**
     * Reads tvValue's text when called, so the dot appears only if a value is already set; call it
     * after setTvValue.
     */
    fun showRedPoint(isShow: Boolean) {
        val text: CharSequence = binding.tvValue.text
        binding.tvRedPoint.isVisible = isShow && text.isNotEmpty()
    }

    /**
     * Width and height are set to 48 in raw layout-param units (pixels), and the icon is made
     * visible even if XML had hidden it.
     */
    fun setFuncIcon(bitmap: Bitmap, round: Float = 0f) {
        val params = binding.ivFuncIcon.layoutParams
        params.width = 48
        params.height = 48
        binding.ivFuncIcon.layoutParams = params
        binding.ivFuncIcon.setRound(round)
        binding.ivFuncIcon.isVisible = true
        binding.ivFuncIcon.setImageBitmap(bitmap)
    }

    fun setName(value: String?) {
        binding.tvFuncName.text = value
    }

    fun setEtValue(value: String?) {
        binding.etValue.setText(value)
    }

    fun setTvValue(value: String?) {
        binding.tvValue.text = value
    }

    fun setBottomLineVisible(isVisible: Boolean) {
        binding.vLine.isVisible = isVisible
    }

    /**
     * Replaces any earlier click handler on the body.
     */
    fun setOnBodyClickListener(onResult: () -> Unit) {
        binding.clBody.setOnClickListener { onResult.invoke() }
    }


    interface OnBodyClickListener {
        fun onClick()
    }
}
