/*
 * A generic wrapper that forwards each value of type T unchanged to the wrapped handler.
 */
package com.jalriza.square.viewmodel

private class PassThroughCallback<T>(private val callback: (T) -> Unit) : (T) -> Unit {
    override fun invoke(value: T) = callback(value)
}
