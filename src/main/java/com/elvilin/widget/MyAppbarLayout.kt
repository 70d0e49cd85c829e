/*
 * Watches horizontal swipes that pass through this AppBarLayout without consuming them. The x
 * position is recorded on down, and on up or cancel the horizontal distance is measured. A move of
 * more than 150 px right or left invokes the callback registered with setOnTouching, with (true,
 * -1) for right and (true, 1) for left. Interception always returns false, so children keep
 * receiving the events.
 */
package com.elvilin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.appbar.AppBarLayout
import app.util.DebugLog

class MyAppbarLayout : AppBarLayout {

    /**
     * Stays null until setOnTouching is called, and swipes are then ignored.
     */
    private var touchCallback: ((Boolean, Int) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var lastX = 0f
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        DebugLog.debug("xixixixixixi ${event?.action}")
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val currentX: Float = event.x
                val offsetX: Float = currentX - lastX
                DebugLog.debug("位移   $offsetX")
                // For example, going down at x=100 and up at x=300 gives offsetX 200, which counts
                // as a right swipe; a move of 150 px or less in either direction triggers nothing.
                if (offsetX > 150) {
                    //往右滑动
                    DebugLog.debug("往右滑动")

                    touchCallback?.invoke(true, -1)

                } else if (offsetX < -150) {
                    //往左滑动
                    DebugLog.debug("往左滑动")
                    touchCallback?.invoke(true, 1)


                }
                // Stores the release position as the new reference.
                lastX = currentX
            }
        }
        // Never intercepts, so the gesture still reaches child views.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        DebugLog.debug("xixixixixixi event ${event?.action}")
        // Only logs, then keeps the standard AppBarLayout handling.
        return super.onTouchEvent(event)
    }

    fun setOnTouching(onTouching: (Boolean, Int) -> Unit) {
        // Replaces any previous callback.
        touchCallback = onTouching
    }
}
