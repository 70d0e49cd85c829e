/*
 * Lets a SwipeRefreshLayout share touches with a wrapped scrollable view by switching the refresh
 * gesture on and off during each drag. After the finger passes the touch slop, a mostly horizontal
 * drag disables refresh, and a mostly vertical one disables it only while some RecyclerView in the
 * wrapped tree can still scroll up. Lifting or cancelling re-enables it.
 */
package com.jalriza.business.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class SwipeRefreshHelper(private val swipeRefresh: SwipeRefreshLayout) {

    /**
     * Minimum travel in pixels before a drag is classified as horizontal or vertical.
     */
    private val touchSlop = ViewConfiguration.get(swipeRefresh.context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks the tree depth-first and returns true for the first RecyclerView that can still scroll
     * toward its top; any other leaf view counts as false.
     */
    private fun canViewScrollUp(targetView: View): Boolean {
        // RecyclerView，判断是否能向上滑动
        if (targetView is RecyclerView) {
            return targetView.canScrollVertically(-1)
        }
        // 其他ViewGroup，判断是否有子View能向上滑动
        if (targetView is ViewGroup) {
            return (0 until targetView.childCount).any {
                canViewScrollUp(targetView.getChildAt(it))
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    fun wrap(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = event.x
                    initialY = event.y

                    // 默认设置父类View不拦截事件，交给子View处理
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Example: with a slop of 8, deltaX 30 and deltaY 10 take the horizontal
                    // branch; equal deltas match neither branch.
                    val deltaX = abs(event.x - initialX)
                    val deltaY = abs(event.y - initialY)

                    // 横向偏移
                    if (deltaX > touchSlop && deltaX > deltaY) {
                        // 禁用swipeRefresh
                        swipeRefresh.isEnabled = false

                        // 父类View不拦截事件
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        // Returning here skips the vertical check for this move.
                        return@setOnTouchListener false
                    }

                    // 纵向偏移
                    if (deltaY > touchSlop && deltaY > deltaX) {
                        // 当前View可以向上滑动，则禁用swipeRefresh
                        val canScrollUp = canViewScrollUp(v)
                        swipeRefresh.isEnabled = !canScrollUp

                        // 有子View在向上滑动时，父类View不能拦截事件
                        v.parent.requestDisallowInterceptTouchEvent(canScrollUp)
                    }
                }

                // Resets state so the next gesture starts with refresh enabled, even if a drag
                // disabled it.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // 默认启用swipeRefresh
                    swipeRefresh.isEnabled = true

                    // 默认设置父类View不拦截事件，交给子View处理
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the view's own touch handling.
            false
        }
    }
}
