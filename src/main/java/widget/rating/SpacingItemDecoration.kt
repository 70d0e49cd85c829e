/*
 * Offsets each RecyclerView item by spacing pixels on the left, on the bottom unless includeBottom
 * is false, and on the top if includeTop is true; the right offset stays zero from the super call.
 */
package widget.rating

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val spacing: Int,
    val includeTop: Boolean = false,
    val includeBottom: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = spacing
        if (includeBottom) outRect.bottom = spacing
        if (includeTop) outRect.top = spacing
    }
}
