/*
 * Runs an optional no-argument handler on an AppException and ignores the exception; a null
 * handler means nothing runs.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

internal class FavoriteNoteErrorCallback(
    private val onError: (() -> Unit)?
) {
    operator fun invoke(it: AppException) {
        onError?.invoke()
    }
}
