/*
 * Draws a row of page indicator images for a banner, with one selected and the rest normal. Sizes,
 * gap and background drawables are read from the BannerIndicatorView XML attributes when the view
 * is constructed. setCount stores the page count and rebuilds the children. updateSelection then
 * restyles the existing children in place, so it relies on setCount having been called with the
 * current count and on every child being an AppCompatImageView.
 */
package com.jalriza.store.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalriza.store.R

class BannerIndicatorView : LinearLayoutCompat {
    private var selectWidth: Float = 0f
    private var selectHeight: Float = 0f
    private var normalWidth: Float = 0f
    private var normalHeight: Float = 0f
    private var selectColorRes = 0
    private var normalColorRes = 0
    private var margins = 10F
    private var count: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView)
        selectWidth = typedArray.getDimension(
            R.styleable.BannerIndicatorView_indicator_select_width,
            0f
            )
        selectHeight = typedArray.getDimension(
            R.styleable.BannerIndicatorView_indicator_select_height,
            0f
        )
        normalWidth = typedArray.getDimension(
            R.styleable.BannerIndicatorView_indicator_normal_width,
            0f
        )
        normalHeight = typedArray.getDimension(
            R.styleable.BannerIndicatorView_indicator_normal_height,
            0f
        )
        // When the attribute is absent, the field's starting value is passed through unchanged and
        // used as a pixel gap, like the dimensions above.
        margins = typedArray.getDimension(R.styleable.BannerIndicatorView_indicator_margins, margins)
        // Both values are drawable resource ids that are later set as backgrounds. When an
        // attribute is absent, they default to the bundled check and un-check indicator shapes.
        selectColorRes = typedArray.getResourceId(
            R.styleable.BannerIndicatorView_indicator_select_color,
            R.drawable.shape_indicator_check)
        normalColorRes = typedArray.getResourceId(
            R.styleable.BannerIndicatorView_indicator_normal_color,
            R.drawable.shape_indicator_un_check)
        // This must come after the last read, because the TypedArray can't be used once it is
        // recycled.
        typedArray.recycle()
    }

    fun setCount(count: Int) {
        this.count = count
        createIndicators(context)
    }

    // Rebuilds one indicator per page, with the first one selected
    fun createIndicators(context: Context) {
        removeAllViews()
        for (i in 0 until count) {
            val imageView = AppCompatImageView(context)
            val params = indicatorParams(i == 0)
            // The first indicator gets no left margin, so the gap falls only between items. For
            // example, with margins at 10f, each later indicator sits 10 pixels after its
            // neighbour.
            params.leftMargin = if (i == 0) 0 else margins.toInt()
            imageView.layoutParams = params
            imageView.setBackgroundResource(if (i == 0) selectColorRes else normalColorRes)
            addView(imageView)
        }
    }

    private fun indicatorParams(selected: Boolean) =
        if (selected) indicatorLayoutParams(selectWidth, selectHeight) else indicatorLayoutParams(normalWidth, normalHeight)

    /**
     * A position outside 0 until childCount leaves every indicator in the normal style. Assigning
     * new layoutParams to each child triggers a relayout.
     */
    fun updateSelection(position: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val imageView = getChildAt(i) as AppCompatImageView
            val params = indicatorParams(i == position)
            params.leftMargin = if (i == 0) 0 else margins.toInt()
            imageView.layoutParams = params
            imageView.setBackgroundResource(if (i == position) selectColorRes else normalColorRes)
        }
    }
}

/** An indicator's layout params, of the XML attributes' size (BannerIndicatorView styleable); an unset (zero) size keeps wrapping content. */
internal fun indicatorLayoutParams(width: Float, height: Float) = LinearLayoutCompat.LayoutParams(
    if (width > 0f) width.toInt() else LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
    if (height > 0f) height.toInt() else LinearLayoutCompat.LayoutParams.WRAP_CONTENT
)
