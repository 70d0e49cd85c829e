package com.jalriza.business.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of spanCount columns, in pixels: horizontalSpace between
 * columns, verticalSpace between rows. With includeEdge the same gaps also run along the outer
 * edges of the grid.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int = horizontalSpace,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, space: Int, includeEdge: Boolean) : this(spanCount, space, space, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Each cell gives up the same total width, so the columns stay equally wide.
        if (includeEdge) {
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            if (position < spanCount) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            if (position >= spanCount) outRect.top = verticalSpace
        }
    }
}
