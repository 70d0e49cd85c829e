/*
 * Wraps a String callback and forwards each received value to it unchanged.
 */
package com.jalriza.square.viewmodel

private class UnfollowUserStringCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(data: String) {
        callback(data)
    }
}
