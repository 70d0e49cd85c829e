package com.jalriza.business.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredDividerItemDecoration(
    private val context: Context,
    private val interval: Int,

    ) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Throws ClassCastException unless the layout manager is a StaggeredGridLayoutManager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Even spans get the full gap on the left, odd spans on the right; half a gap in between
        if (params.spanIndex % 2 == 0) {
            // With interval 20, even spans get left 20 and right 10. Two spans then have 20
            // between them, matching the outer edges.
            outRect.left = interval
            outRect.right = interval / 2
        } else {
            outRect.left = interval / 2
            outRect.right = interval
        }
        // No top offset, so the first row sits against the top edge.
        outRect.bottom = interval
    }
}
