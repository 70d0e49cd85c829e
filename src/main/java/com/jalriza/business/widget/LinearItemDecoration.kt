/*
 * Gives a RecyclerView's items a fixed spacing in one of two modes. In horizontal mode, each item
 * gets right spacing and only the first also gets left spacing. In vertical mode, items get top
 * spacing, with optional side spacing. The overloaded constructors set flags that default to
 * false.
 */
package com.jalriza.business.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DebugLog

class LinearItemDecoration : RecyclerView.ItemDecoration {
    private val space: Int
    private var includeTop = false
    private var includeHor = false
    private var isHorizontal = false

    constructor(space: Int) {
        this.space = space
    }

    constructor(space: Int, includeTop: Boolean) {
        this.space = space
        this.includeTop = includeTop
    }

    constructor(isHorizontal: Boolean, space: Int) {
        this.space = space
        this.isHorizontal = isHorizontal
    }

    constructor(space: Int, includeTop: Boolean, includeHor: Boolean) {
        this.space = space
        this.includeTop = includeTop
        this.includeHor = includeHor
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Requires an adapter to be attached; a null adapter throws here.
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        if (isHorizontal) {
            outRect.right = space
            // Adding left spacing only at position 0 gives equal gaps between items and at both
            // edges. With space 8, every item gets 8 on its right and the first also gets 8 on its
            // left.
            if (childLayoutPosition == 0) {
                DebugLog.debug("设置 " + childLayoutPosition + "  " + itemCount)
                outRect.left = space
            }
        } else {
            // With space 8 and includeTop false, the first item gets top 0 and every later item
            // gets 8, so spacing appears only between items.
            outRect.top = if (childLayoutPosition == 0 && !includeTop) 0 else space
            if (includeHor) {
                outRect.right = space
                outRect.left = space
            }
        }
    }

}
