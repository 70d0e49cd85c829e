/*
 * Wraps a Boolean handler as a function object that forwards each value to it unchanged.
 */
package com.jalriza.square.viewmodel

private class BooleanResultCallback(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = callback(value)
}
