/*
 * Hands a NearbyUserResult unchanged to the supplied handler; the callback holds no other state.
 */
package com.jalriza.square.viewmodel

import com.jalriza.square.data.NearbyUserResult

internal class TopicListResultCallback(
    private val onResult: (NearbyUserResult) -> Unit
) {
    operator fun invoke(it: NearbyUserResult) {
        onResult(it)
    }
}
