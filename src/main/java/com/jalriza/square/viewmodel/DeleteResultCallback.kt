/*
 * Wraps a Boolean handler as a function object that hands each value on to it unchanged.
 */
package com.jalriza.square.viewmodel

private class DeleteResultCallback(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = callback(value)
}
