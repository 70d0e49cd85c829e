/*
 * Pads every RecyclerView item by the same spacing on all four sides, so adjacent items end up two
 * spacings apart.
 */
package widget.rating

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UniformSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
        outRect.top = spacing
    }
}
