/*
 * Singleton result handler whose invoke has an empty body, so every received value is dropped.
 */
package com.jalriza.square.viewmodel

private object MyNotesIgnoreResult : (Any) -> Unit {
    override fun invoke(p1: Any) {
    }
}
