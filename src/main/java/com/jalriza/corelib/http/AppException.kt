/*
 * Error carrying a code and message, built from a code with an optional message or from an Error
 * entry.
 */
package com.jalriza.corelib.http

import com.jalriza.corelib.R
import app.AppContextHolder

class AppException : Exception {
    var errCode: Int
    var errorMsg: String

    constructor(errCode: Int, error: String?) : super(error) {
        this.errCode = errCode
        // A null message falls back to the R.string.error_1000 text.
        this.errorMsg = error ?: AppContextHolder.get().getString(R.string.error_1000)
    }

    constructor(error: Error) : super() {
        errCode = error.key
        errorMsg = error.value
    }
}
