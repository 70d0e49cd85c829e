/*
 * Wraps a String handler as a function object that forwards each String to it unchanged.
 */
package com.jalriza.square.viewmodel

private class StringResultCallback(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) = callback(value)
}
