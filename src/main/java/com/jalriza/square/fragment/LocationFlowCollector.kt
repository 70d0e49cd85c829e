/*
 * Reacts to each location emitted by a flow: when the fragment's request has isMyPlace set, it
 * starts a refresh and hides the location request panel.
 */
package com.jalriza.square.fragment

import android.view.View
import app.util.DebugLog
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    private val fragment: NoteFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleLocation(value)
    }

    private suspend fun handleLocation(location: String) {
        if (fragment.noteRequest.isMyPlace) {
            DebugLog.debug("广场分页加载-定位获取时回调")
            fragment.setRefresh(true)
            fragment.binding.clRequestLocation.visibility = View.GONE
        }
    }
}
