/*
 * Immutable holder of two icon strings and an integral amount kept as text.
 */
package com.jalriza.task.data

data class SignInBean(
    val highlightIcon: String,
    val integral: String,
    val normalIcon: String
)
