/*
 * Runs the required no-argument handler on an AppException and ignores the exception's details.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

internal class NoteSquareErrorCallback(
    private val onError: () -> Unit
) {
    operator fun invoke(it: AppException) {
        onError.invoke()
    }
}
