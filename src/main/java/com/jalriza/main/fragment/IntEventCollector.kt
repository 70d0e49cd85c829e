/*
 * Collects Int values from a flow, returning early for every value other than 3.
 */
package com.jalriza.main.fragment

import kotlinx.coroutines.flow.FlowCollector

// Collector for int events
private object IntEventCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != 3) {
            return
        }
    }
}
