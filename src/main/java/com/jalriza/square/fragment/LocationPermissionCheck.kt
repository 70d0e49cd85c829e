/*
 * Shows or hides the fragment's location request panel from a permission result captured at
 * construction, and wires its button to the optional callback when permission is missing.
 */
package com.jalriza.square.fragment

import android.view.View
import app.util.DebugLog
import kotlinx.coroutines.delay

class LocationPermissionCheck(
    private val hasPermission: Boolean,
    private val fragment: NoteFragment,
    private val onClick: (() -> Unit)?,
) {
    suspend fun checkLocation() {
        // isMyPlace is read only after this 100 ms suspension, so a change made meanwhile is seen.
        delay(100)
        DebugLog.debug("是否有定位权限 $hasPermission ${fragment.noteRequest.isMyPlace}")
        if (fragment.noteRequest.isMyPlace) {
            fragment.binding.clRequestLocation.visibility =
                if (hasPermission) View.GONE else View.VISIBLE
            if (!hasPermission) {
                fragment.binding.btnOpenLocation.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }
}
