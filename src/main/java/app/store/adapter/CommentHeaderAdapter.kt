/*
 * Renders the single header row of a goods-comment list from a Triple of average score, percent
 * string and per-star levels. It draws a styled average text, sets a star bar to the average and
 * adds one StarRatingProgressView per level, rebuilding the level rows on each bind.
 */
package app.store.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.store.R
import com.jalriza.store.data.RatingLevel
import com.jalriza.store.widget.RatingBarView
import com.jalriza.store.widget.StarRatingProgressView
import app.util.SpannableBuilder

class CommentHeaderAdapter : BaseSingleItemAdapter<Triple<Number, String, List<RatingLevel>>, CommentHeaderAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HeaderViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_good_comment_header, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, item: Triple<Number, String, List<RatingLevel>>?) {
        val view = holder.itemView
        // The !! makes a layout without these ids fail at once with a NullPointerException.
        val tvAverage = view.findViewById<TextView>(R.id.tv_average)!!
        val ratingBar = view.findViewById<RatingBarView>(R.id.rating_bar)!!
        item?.let { (avgScore, percent, levels) ->
            tvAverage.text = SpannableBuilder()
                .append("${avgScore} ", StyleSpan(
                    Typeface.BOLD
                ), object : CharacterStyle() {
                    override fun updateDrawState(tp: TextPaint) {
                        tp.isFakeBoldText = true
                    }
                })
                .append(percent,
                    RelativeSizeSpan(0.4f)
                ).text
            // Going through Double lets an Int or a Double score both become a Float rating.
            ratingBar.setRating(avgScore.toDouble().toFloat())
            val llStarLevel = view.findViewById<LinearLayout>(R.id.ll_star_level)!!
            // Clearing first stops a rebind from stacking a second set of level rows.
            llStarLevel.removeAllViews()
            // The levels are sorted by level in descending order, so levels 1 to 5 are added top
            // to bottom as 5, 4, 3, 2, 1.
            levels.sortedWith { o1, o2 -> compareValues(o2.level, o1.level) }.forEach { level ->
                StarRatingProgressView(context).apply {
                    updateRating(level.level, level.percentage)
                    llStarLevel.addView(this)
                }
            }
        }
    }

    class HeaderViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
}
