/*
 * Turns SwipeRefreshLayout's pull gesture into a top-padding drag instead of a refresh: the
 * spinner is kept off screen and any refresh is cancelled at once. onInterceptTouchEvent records
 * the down point, springs leftover padding back to 0 and leaves mostly horizontal drags to the
 * children. onTouchEvent maps downward drag to padding, and doAnimator animates the padding to
 * expandPadding or back to 0. onSwipeScroll reports each offset, and isCanSwipe gates both the
 * interception and the padding drag.
 */
package com.jalriza.business.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs
import app.util.DebugLog

class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {
    /**
     * Top padding the layout animates to once range reaches 480.
     */
    var expandPadding: Int = 0
    var onSwipeScroll: ((howOffset: Int) -> Unit)? = null
    var onSingleClick: ((x: Float, y: Float) -> Unit)? = null
    private var valueAnim: ValueAnimator? = null
    private var startY = 0F
    private var startX = 0f
    private var lastDownTime = 0L
    private var mIsVpDragger = false //是否拖动viewpager
    /**
     * Drag offset in px, one third of the vertical travel; ACTION_UP keeps the padding only when
     * it is above 500.
     */
    private var range: Int = 0
    /**
     * deltaY of the first move that onTouchEvent handles in a gesture; it is reset to 0 on each
     * down.
     */
    private var lastMoveY = 0f
    private val mTouchSlop: Int
    var isCanSwipe = true

    init {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        //设置进度圈不显示
        setSize(SwipeRefreshLayout.LARGE)
        // Offsets of -1000 keep the spinner above the visible area, so a pull only drives the
        // padding.
        setProgressViewOffset(false, -1000, -1000)
        setOnRefreshListener {
            //停止刷新
            isRefreshing = false
        }
    }

    private fun doAnimator(start: Int, end: Int, duration: Long = 200) {
        // Cancelling first stops two animators from writing the padding at the same time.
        valueAnim?.cancel()
        // The hardware layer lasts only for the animation and is dropped again in onAnimationEnd.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        valueAnim = ValueAnimator.ofInt(start, end)
        valueAnim?.addUpdateListener { animator ->
            val howOffset = animator.animatedValue as Int
            setPadding(0, howOffset, 0, 0)
            onSwipeScroll?.invoke(howOffset)
        }
        valueAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }

            override fun onAnimationStart(animation: Animator) {}

        })
        valueAnim?.duration = duration
        valueAnim?.start()
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownTime = System.currentTimeMillis()
                startY = ev.y
                startX = ev.x
                lastMoveY = 0F
                mIsVpDragger = false
                // Keeps ancestors from taking the gesture until an up or cancel releases it.
                parent.requestDisallowInterceptTouchEvent(true)
                if (paddingTop > 0) {
                    doAnimator(paddingTop, 0, 350L)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mIsVpDragger) return false

                val mScrollY = ev.y
                val x = abs(ev.x - startX)
                val y = abs(mScrollY - startY)
                // Example: with a slop of 8, a drag of 30 px sideways and 10 px down counts as
                // horizontal, so the rest of the gesture goes to the children.
                if ((x > mTouchSlop) and (x > y)) {
                    mIsVpDragger = true
                    return false
                }

                return if (isCanSwipe) {
                    super.onInterceptTouchEvent(ev)
                } else {
                    false
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsVpDragger = false
                parent.requestDisallowInterceptTouchEvent(false)
                // A down-to-up gap of 200 ms or less is reported as a tap at the up position, even
                // if the finger moved.
                if (System.currentTimeMillis() - this.lastDownTime <= 200) {
                    onSingleClick?.invoke(ev.x, ev.y)
                }
            }
        }

        return if (isCanSwipe) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }

    }

    /***
     * 处理位置
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_MOVE -> {
                val mScrollY = ev.y
                var deltaY = mScrollY - startY
                if (lastMoveY == 0F) {
                    lastMoveY = deltaY
                }
                // Forces a move to make at least 10 px of progress past the first move. Example:
                // with a first delta of 40, a delta of 45 becomes 50.
                if (deltaY - lastMoveY > 0 && deltaY - lastMoveY < 10) {
                    //由于快速往下滑 y坐标在变化，但是偏移量不变。这里处理一下上一次偏移和这一次偏移量过小的问题
                    deltaY = lastMoveY + 10
                }
                DebugLog.debug("isCanSwipe ${isCanSwipe}  deltaY ${deltaY}")
                // Only downward drags that started within 1500 px of the top move the padding.
                if (deltaY > 0 && startY <= 1500 && isCanSwipe) {
                    // Example: a 600 px drag gives range 200, posted padding 160 and reported
                    // offset 200; a drag of 1440 px or more animates to expandPadding instead.
                    range = (deltaY / 3).toInt()
                    DebugLog.debug("移动${range}")
                    if (range >= 480) {
                        doAnimator(paddingTop, expandPadding)
                    } else {
                        post {
                            setPadding(0, if (range - 40 > 0) range - 40 else 0, 0, 0)
                        }
                        onSwipeScroll?.invoke(range)
                    }
                    return true
                }
                return false
            }
            MotionEvent.ACTION_UP -> {
                //停止刷新
                isRefreshing = false
                // Releasing at range 500 or less springs the padding back to 0; a larger range
                // keeps the padding.
                if (range <= 500) {
                    doAnimator(paddingTop, 0)
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Down events, up events and moves that fall outside the drag check still reach the
        // default handling.
        return super.onTouchEvent(ev)
    }

}
