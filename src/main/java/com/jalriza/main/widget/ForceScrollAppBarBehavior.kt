/*
 * This app bar behavior joins every nested scroll, whatever the axis or type. It replaces the base
 * nested-scroll handling so that downward scroll left over by the child is reported as consumed.
 */
package com.jalriza.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ForceScrollAppBarBehavior : AppBarLayout.Behavior {
    constructor()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // 始终接收嵌套滚动
        return true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // 将向下未消费的滚动标记为已消费
        if (dyUnconsumed < 0) {
            // The base handling is not called. For example, dyUnconsumed = -30 reports -30 as
            // consumed and the app bar gets no offset from it. Positive leftovers are left
            // unconsumed.
            consumed[1] = dyUnconsumed
        }
    }
}
