package com.jalriza.corelib.ext

// No-op default action
object NotNullAction : (() -> Unit) {
    /**
     * Single shared instance; invoking it always does nothing and returns Unit.
     */
    override fun invoke() {
    }
}
