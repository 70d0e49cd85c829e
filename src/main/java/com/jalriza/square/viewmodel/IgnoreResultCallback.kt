/*
 * A singleton handler that takes any non-null value and discards it without acting on it.
 */
package com.jalriza.square.viewmodel

private object IgnoreResultCallback : (Any) -> Unit {
    override fun invoke(p1: Any) {
    }
}
