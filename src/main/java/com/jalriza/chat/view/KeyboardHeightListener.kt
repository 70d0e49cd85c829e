/*
 * Measures the keyboard once: on the first layout where the visible frame is over 200 pixels
 * shorter than the screen, it stores the gap plus the header height, unregisters itself and shows
 * the input UI.
 */
package com.jalriza.chat.view

import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardHeightListener(private val activity: ChatRoomActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        val activityRoot = activity.window?.decorView
        activityRoot?.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // E.g. a 2340 px screen with a 1440 px visible frame gives 900, and a 120 px header makes
        // 1020 stored; gaps of 200 or less wait for a later layout.
        val keypadHeight = screenHeight - (r.bottom - r.top)
        if (keypadHeight > 200) {
            activity.keyboardHeight = keypadHeight + activity.binding.chatHeader.root.measuredHeight
            activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            activity.showInputUI(true)
        }
    }
}
