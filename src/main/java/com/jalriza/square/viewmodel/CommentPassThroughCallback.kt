/*
 * Wraps an Any handler so that each value passes straight to it, with no casting or filtering.
 */
package com.jalriza.square.viewmodel

private class CommentPassThroughCallback(private val callback: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(value: Any) = callback(value)
}
