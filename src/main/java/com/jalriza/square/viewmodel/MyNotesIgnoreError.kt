/*
 * Singleton error handler whose invoke has an empty body, so every AppException is dropped.
 */
package com.jalriza.square.viewmodel

import com.jalriza.corelib.http.AppException

private object MyNotesIgnoreError : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
