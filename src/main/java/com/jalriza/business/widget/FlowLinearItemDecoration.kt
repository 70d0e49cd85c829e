/*
 * Gives every item space on its left. It also adds space below each item unless includeBottom is
 * false, and above it only when includeTop is true. The right offset stays at the 0 set by super.
 */
package com.jalriza.business.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FlowLinearItemDecoration(private val space: Int, val includeTop: Boolean = false, val includeBottom:Boolean =true) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = space
        if (includeBottom){
            outRect.bottom =space
        }
        if (includeTop){
            outRect.top =space
        }

    }
}
