/*
 * One shared object whose invoke takes an AppException and has no effect.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

internal object UserNotesErrorIgnore {
    operator fun invoke(it: AppException) {
    }
}
