/*
 * Hands a String result unchanged to the supplied handler.
 */
package com.jalriza.square.viewmodel

internal class NoteFeedResultCallback(
    private val onResult: (String) -> Unit
) {
    operator fun invoke(it: String) {
        onResult(it)
    }
}
