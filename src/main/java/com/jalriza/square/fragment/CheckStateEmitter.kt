/*
 * Collects check-state updates and mirrors them into all three user adapters, so a user who
 * appears in several lists shows the same check in each. For each non-null Triple it matches items
 * by userID against the second element, writes the converted third element into status and
 * triggers a partial rebind with the payload "notify_check". It then reports through the
 * fragment's onCheckCallback whether any user is still checked.
 */
package com.jalriza.square.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.util4.booleanToInt as toStatus

internal class CheckStateEmitter(private val fragment: NoteVisibleUserAllFragment): FlowCollector<Triple<Int, Int, Boolean>?> {
    override suspend fun emit(value: Triple<Int, Int, Boolean>?) {
        onCheckChanged(value)
    }

    private fun onCheckChanged(state: Triple<Int, Int, Boolean>?) {
        // A null value changes nothing, not even the callback.
        if (state == null) return
        for (indexed in fragment.adapterFriends.items.withIndex()) {
            // Only the first item with this userID in each adapter is updated, because of the
            // break.
            if (indexed.value.userID == state.second) {
                indexed.value.status = state.third.toStatus()
                fragment.adapterFriends.notifyItemChanged(indexed.index, "notify_check")
                break
            }
        }
        for (indexed in fragment.adapterFans.items.withIndex()) {
            if (indexed.value.userID == state.second) {
                indexed.value.status = state.third.toStatus()
                fragment.adapterFans.notifyItemChanged(indexed.index, "notify_check")
                break
            }
        }
        for (indexed in fragment.adapterConcerns.items.withIndex()) {
            if (indexed.value.userID == state.second) {
                indexed.value.status = state.third.toStatus()
                fragment.adapterConcerns.notifyItemChanged(indexed.index, "notify_check")
                break
            }
        }
        // The callback runs in its own coroutine 100 ms later, so emit returns at once.
        fragment.lifecycleScope.launch {
            delay(100)
            fragment.onCheckCallback?.invoke(fragment.getAllCheckUser().isNotEmpty())
        }
    }
}
