/*
 * Wraps an Any callback and forwards each received value to it unchanged.
 */
package com.jalriza.square.viewmodel

private class NoteHistoryAnyCallback(
    private val callback: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        callback(data)
    }
}
