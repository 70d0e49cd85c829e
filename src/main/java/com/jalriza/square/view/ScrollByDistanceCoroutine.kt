/*
 * Waits 100 ms, then smoothly scrolls the activity's container vertically, based on the view's
 * position.
 */
package com.jalriza.square.view

import android.view.View
import app.util.DebugLog

class ScrollByDistanceCoroutine(
    private val positions: IntArray,
    private val offset: Int,
    private val activity: MyNoteActivity,
    private val view: View
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(100)
        DebugLog.debug("需要移动的距离 ${positions[1] - offset}")
        // The distance is positions[1] - offset + height + 20; for example, 800 - 300 + 100 + 20
        // scrolls 620.
        activity.binding.scrollContainer.smoothScrollBy(
            0,
            positions[1] - offset + view.measuredHeight + 20
        )
    }
}
