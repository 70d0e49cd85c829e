/*
 * Draws a row of page indicator images in which the selected entry has its own size and background
 * drawable. Sizes, spacing and drawables come from the BannerIndicatorView attributes in the init
 * block, with the two oval drawables as fallbacks. initIndicatorCount must run first to create the
 * children. changeIndicator then restyles the existing children for a new selection without adding
 * or removing any.
 */
package com.jalriza.store.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalriza.business.R
import com.jalriza.store.R.styleable

class MallCategoryIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Number of images that initIndicatorView creates; it is set only through initIndicatorCount.
     */
    private var indicatorCount: Int = 0
    /**
     * Pixel sizes read with getDimension. They default to zero, so an indicator with no size
     * attributes has zero width and height.
     */
    private var selectedWidth: Float = 0.0f
    private var selectedHeight: Float = 0.0f
    private var normalWidth: Float = 0.0f
    private var normalHeight: Float = 0.0f
    /**
     * Gap before every indicator except the first, cut to whole pixels when applied, so 18.6f
     * gives 18.
     */
    private var indicatorMargins: Float = 18.0f
    private var selectedColorRes: Int = 0
    private var normalColorRes: Int = 0

    init {
        initXmlAttrs(context, attrs)
    }

    /**
     * An index outside 0 until childCount selects nothing, so every child gets the normal size and
     * drawable. Every child must be an AppCompatImageView, or the cast throws ClassCastException.
     */
    fun changeIndicator(index: Int) {
        (0 until childCount).forEach {
            val imageView = getChildAt(it) as AppCompatImageView
            val layoutParams = indicatorParams(index == it)
            // The first child never gets a left margin, so the row starts flush with the view's
            // edge.
            if (it == 0) {
                layoutParams.leftMargin = 0
            } else {
                layoutParams.leftMargin = indicatorMargins.toInt()
            }
            imageView.layoutParams = layoutParams
            imageView.setBackgroundResource(if (index == it) selectedColorRes else normalColorRes)
        }
    }

    fun initIndicatorCount(count: Int) {
        indicatorCount = count
        initIndicatorView(context)
    }

    private fun initIndicatorView(context: Context) {
        // Earlier indicators are cleared, so calling initIndicatorCount again replaces the row
        // instead of adding to it. A count of zero or less leaves the row empty.
        removeAllViews()
        (0 until indicatorCount).forEach {
            val imageView = AppCompatImageView(context)
            // The first indicator starts out selected, which matches changeIndicator(0).
            val layoutParams = indicatorParams(it == 0)
            layoutParams.gravity = Gravity.CENTER_VERTICAL

            if (it == 0) {
                layoutParams.leftMargin = 0
            } else {
                layoutParams.leftMargin = indicatorMargins.toInt()
            }

            imageView.layoutParams = layoutParams
            imageView.setBackgroundResource(if (it == 0) selectedColorRes else normalColorRes)

            addView(imageView)
        }
    }

    private fun indicatorParams(selected: Boolean) =
        if (selected) indicatorLayoutParams(selectedWidth, selectedHeight) else indicatorLayoutParams(normalWidth, normalHeight)

    private fun initXmlAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.BannerIndicatorView)
        selectedWidth =
            typedArray.getDimension(styleable.BannerIndicatorView_indicator_select_width, 0.0f)
        selectedHeight =
            typedArray.getDimension(styleable.BannerIndicatorView_indicator_select_height, 0.0f)

        normalWidth =
            typedArray.getDimension(styleable.BannerIndicatorView_indicator_normal_width, 0.0f)
        normalHeight =
            typedArray.getDimension(styleable.BannerIndicatorView_indicator_normal_height, 0.0f)

        indicatorMargins =
            typedArray.getDimension(styleable.BannerIndicatorView_indicator_margins, 18.0f)

        selectedColorRes = typedArray.getResourceId(
            styleable.BannerIndicatorView_indicator_select_color,
            R.drawable.shape_indicator_oval_check
        )

        normalColorRes = typedArray.getResourceId(
            styleable.BannerIndicatorView_indicator_normal_color,
            R.drawable.shape_indicator_oval_un_check
        )
        gravity = Gravity.CENTER_VERTICAL
        typedArray.recycle()
    }
}
