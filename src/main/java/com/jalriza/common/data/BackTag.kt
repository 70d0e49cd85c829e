/*
 * Process-wide mutable flags that BaseApplication's lifecycle callbacks update to track foreground
 * state.
 */
package com.jalriza.common.data

import android.app.Activity

/**
 * App的前后台监听
 */
object BackTag {

    //作为切换前后台标识
    var isBackground: Boolean = false

    var isBackToFront: Boolean? = null

    var countActivity: Int = 0

    var currentActivity: Activity? = null

}
