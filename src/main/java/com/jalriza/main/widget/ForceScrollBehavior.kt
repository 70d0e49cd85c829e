/*
 * This behavior is used by the scrolling view under an AppBarLayout and keeps the base layout and
 * dependency handling.
 */
package com.jalriza.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

// 自定义Behavior，用于强制响应嵌套滚动
class ForceScrollBehavior : AppBarLayout.ScrollingViewBehavior {
    constructor()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning true for any axes and type lets the later nested scroll callbacks reach this
     * behavior.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // 始终接收嵌套滚动
        return true
    }
}
