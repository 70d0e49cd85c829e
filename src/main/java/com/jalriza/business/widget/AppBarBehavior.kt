/*
 * Customises how the app bar reacts inside a CoordinatorLayout. It accepts every nested scroll,
 * whatever its axis or type. It never intercepts touches. Touches it does receive are logged and
 * then handled by the default AppBarLayout behaviour.
 */
package com.jalriza.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.util.DebugLog

class AppBarBehavior : AppBarLayout.Behavior {
    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    //上一次的Y
    var lastY = 0

    //滑动到顶部时的Y
    private var minY = 0

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Returning true for every axis and type means the app bar gets nested scroll callbacks
        // from horizontal scrolls as well as vertical ones.
        return true
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        DebugLog.debug("onInterceptTouchEvent ")
        // Returning false means the app bar never takes a gesture away from its children at this
        // stage.
        return false
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        DebugLog.debug("onTouchEvent ")
        return super.onTouchEvent(
            parent,
            child,
            ev
        )
    }

}
