/*
 * Shows a row of star images next to a progress bar, and updateRating sets both of them together.
 */
package com.jalriza.store.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StarRatingProgressBinding
import app.util.DensityUtils
import com.jalriza.store.R

class StarRatingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun updateRating(rating: Int, progressValue: Int) {
        // Stars from earlier calls are removed first, and a rating of zero or less adds
        // none.
        binding.ratingContainer.removeAllViews()
        repeat(rating) {
            val star = ImageView(context).apply {
                // Each star is 15dp wide and MATCH_PARENT (-1) high, so three stars take 45dp of
                // the container's width.
                layoutParams = LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 15), -1)
                setImageResource(R.drawable.ic_rating_star_off)
            }
            binding.ratingContainer.addView(star)
        }
        binding.progressBar.progress = progressValue
    }

    /**
     * Initialised before the init block because initialisers run in declaration order, and
     * updateRating needs the inflated container and progress bar.
     */
    val binding = StarRatingProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemFunc)

        typeArray.recycle()
    }
}
