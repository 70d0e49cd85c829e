/*
 * Wraps a Boolean callback and forwards each received value to it unchanged.
 */
package com.jalriza.square.viewmodel

private class ReportNoteBooleanCallback(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        callback(data)
    }
}
