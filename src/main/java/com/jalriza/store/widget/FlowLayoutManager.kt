/*
 * Lays every adapter item out in rows, left to right, wrapping to a new row when the next item
 * would pass the RecyclerView width; offsetX spaces items horizontally and offsetY adds to each
 * row's height.
 */
package com.jalriza.store.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

open class FlowLayoutManager(val offsetX: Int = 0, val offsetY: Int = 0) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val lineWidth = width
        var viewTop = 0
        var viewLeft = 0
        var viewMaxHeight = 0
        for (i in 0 until itemCount) {
            val child: View = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)

            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight: Int = getDecoratedMeasuredHeight(child)

            // viewLeft is the item's right edge before offsetX is added; the item fits if that
            // edge plus offsetX stays within width. With offsetX 10, width 300 and 100-wide items:
            // 20–120, 130–230, then 330 + 10 > 300 wraps the third to 20–120 on the next row.
            viewLeft += childWidth + offsetX
            if (viewLeft + offsetX <= lineWidth) {
                layoutDecorated(child, viewLeft - childWidth + offsetX, viewTop, viewLeft + offsetX, viewTop + childHeight)
                viewMaxHeight = max(viewMaxHeight.toDouble(), (childHeight + offsetY).toDouble()).toInt()
            } else {
                // 当前行放不下，换到下一行
                viewLeft = childWidth + offsetX
                if (0 == viewMaxHeight) viewMaxHeight = childHeight
                viewTop += viewMaxHeight
                layoutDecorated(child, offsetX * 2, viewTop, childWidth + offsetX * 2, viewTop + childHeight)
                viewMaxHeight = childHeight + offsetY
            }
        }
    }

}
