/*
 * Takes an AppException and does nothing with it, so calling it has no effect.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

internal object TopicListErrorIgnore {
    operator fun invoke(it: AppException) {
    }
}
