package com.jalriza.store.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.jalriza.store.R
import widget.rating.RatingAttributes
import widget.rating.RatingLayerDrawable

/**
 * A star rating bar drawn with the rating drawables (widget.rating), styled by the AndRatingBar
 * attributes: starDrawable, bgDrawable, starColor, subStarColor, bgColor.
 */
class RatingBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBarView: RatingBarView, rating: Float, fromUser: Boolean)
    }

    private val layers: RatingLayerDrawable

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AndRatingBar)
        fun color(index: Int, def: Int) = a.getColorStateList(index) ?: ColorStateList.valueOf(def)
        layers = RatingLayerDrawable(
            RatingAttributes(
                context, numStars,
                a.getResourceId(R.styleable.AndRatingBar_bgDrawable, R.drawable.ic_rating_star_off),
                a.getResourceId(R.styleable.AndRatingBar_starDrawable, R.drawable.ic_rating_star_on),
                color(R.styleable.AndRatingBar_bgColor, Color.LTGRAY),
                color(R.styleable.AndRatingBar_subStarColor, Color.LTGRAY),
                color(R.styleable.AndRatingBar_starColor, Color.rgb(0xFF, 0xB4, 0x00)),
                a.getBoolean(R.styleable.AndRatingBar_keepOriginColor, false)
            )
        )
        a.recycle()
        progressDrawable = layers
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = listener?.let { l ->
            OnRatingBarChangeListener { _, rating, fromUser -> l.onRatingChanged(this, rating, fromUser) }
        }
    }

    /** The stars keep their own width to height ratio: the width follows the height. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = (measuredHeight * layers.getStarRatio() * numStars).toInt()
        if (width > 0) setMeasuredDimension(resolveSize(width, widthMeasureSpec), measuredHeight)
    }
}
