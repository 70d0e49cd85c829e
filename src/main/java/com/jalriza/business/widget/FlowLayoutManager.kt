/*
 * Places RecyclerView items left to right in rows that wrap when the next item would pass the
 * view's width. offsetX is the horizontal gap and offsetY is added below each row. Every adapter
 * item is positioned in one pass. A row with taller items pushes the next row down by its tallest
 * item plus offsetY.
 */
package com.jalriza.business.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class FlowLayoutManager(val offsetX: Int = 0, val offsetY:Int= 0 ) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Lays out every item on each pass, with no scrolling. usedWidth plus offsetX is the right edge
     * of the current row, including offsetX per item.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)//把所有的view临时移除屏幕
        val width: Int = width//记录控件的width

        var usedWidth = 0
        var usedHeight = 0
        var lineStartHeight = 0
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)

            // 将View添加到RecyclerView中才能进行计算
            addView(view)

            // 计算View宽高
            measureChildWithMargins(view, 0, 0)
            val decorateWidth = getDecoratedMeasuredWidth(view)
            val decorateHeight = getDecoratedMeasuredHeight(view)

            usedWidth += decorateWidth + offsetX
            // The wrap test counts offsetX once more. Example: with width 300, offsetX 10 and
            // items 100 wide, usedWidth runs 110, 220 and then 330, so the third item wraps.
            if (usedWidth + offsetX > width) {
                //换行
                usedWidth = decorateWidth + offsetX
                // usedHeight holds the finished row's tallest item plus offsetY. It is 0 only when
                // the very first item wraps, and in that case that item's own height is used.
                lineStartHeight += if (usedHeight == 0) {
                    //兼容高度不一样的item
                    decorateHeight
                } else {
                    usedHeight
                }
                // A wrapped item starts at offsetX*2, the same left edge a first item gets from
                // usedWidth - decorateWidth + offsetX.
                layoutDecorated(
                    view,
                    0 + offsetX*2,
                    lineStartHeight,
                    decorateWidth + offsetX*2,
                    lineStartHeight + decorateHeight
                )
                // The new row's height starts from this item alone.
                usedHeight = decorateHeight + offsetY
            } else {
                //布局
                layoutDecorated(
                    view,
                    usedWidth - decorateWidth + offsetX,
                    lineStartHeight,
                    usedWidth + offsetX,
                    lineStartHeight + decorateHeight
                )
                usedHeight = max(usedHeight.toDouble(), (decorateHeight + offsetY).toDouble()).toInt()
            }

        }
    }
}
