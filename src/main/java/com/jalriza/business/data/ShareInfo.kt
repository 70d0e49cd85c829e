/*
 * Groups a title, content text and image string into one immutable value.
 */
package com.jalriza.business.data

data class ShareInfo(
    val title: String,
    val content: String,
    val image: String
)
