/*
 * Wraps one file size as a string value with no default.
 */
package com.jalriza.business.data

data class FileSize(
    val value: String
)
