/*
 * Wraps an Int handler as a function object that forwards each Int to it unchanged.
 */
package com.jalriza.square.viewmodel

private class IntResultCallback(private val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(value: Int) = callback(value)
}
