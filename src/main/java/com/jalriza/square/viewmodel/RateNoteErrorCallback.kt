/*
 * Runs the given no-argument handler whenever it is called with an AppException, without reading
 * the exception.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

internal class RateNoteErrorCallback(
    private val onError: () -> Unit
) {
    operator fun invoke(it: AppException) {
        onError.invoke()
    }
}
