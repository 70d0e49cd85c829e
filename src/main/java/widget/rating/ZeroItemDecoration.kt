/*
 * Gives every RecyclerView item zero offsets on all sides, leaving the items packed with no added
 * gap.
 */
package widget.rating

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ZeroItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
    }
}
